/*
 * Keeps fixed integer identifiers for named colours, drawables, one view id, one layout and
 * strings, with one nested class per kind, so other code refers to each item by name rather than
 * by a raw number. Every field is a static final int with a literal value, which makes it a
 * compile-time constant: Java copies the number into each caller's compiled code, so a changed
 * value here reaches a caller only once that caller is recompiled. Within each group, the values
 * rise in the same order as the field names sort.
 */
package com.stripe.android.ui.core;

/**
 * Because every field is a constant expression, it can appear where Java requires one, such as a
 * switch case label or an annotation element value, which a value read at run time could not.
 */
public final class R2 {

    /**
     * Only two colour names are kept, and their values 2131035011 and 2131035015 are not adjacent.
     */
    public static final class Color2 {
        public static final int stripe_divider_text_color = 2131035011;
        public static final int stripe_mandate_text_color = 2131035015;
    }

    /**
     * Afterpay and Clearpay each have their own logo entry but share one paymentsheet_pm icon,
     * while Strings has a separate payment-method label for each, so code that pairs icons with
     * labels by name cannot expect a one-to-one match for these two.
     */
    public static final class Drawable2 {
        public static final int stripe_ic_affirm_logo = 2131165776;
        public static final int stripe_ic_afterpay_logo = 2131165777;
        public static final int stripe_ic_clearpay_logo = 2131165823;
        public static final int stripe_ic_lock = 2131165836;
        public static final int stripe_ic_paymentsheet_pm_affirm = 2131165859;
        public static final int stripe_ic_paymentsheet_pm_afterpay_clearpay = 2131165860;
        public static final int stripe_ic_paymentsheet_pm_alipay = 2131165861;
        public static final int stripe_ic_paymentsheet_pm_alma = 2131165862;
        public static final int stripe_ic_paymentsheet_pm_amazon_pay = 2131165863;
        public static final int stripe_ic_paymentsheet_pm_bancontact = 2131165864;
        /**
         * A generic bank icon; labels such as au_becs_debit, us_bank_account and sofort in Strings
         * have no paymentsheet_pm icon of their own in this group.
         */
        public static final int stripe_ic_paymentsheet_pm_bank = 2131165865;
        public static final int stripe_ic_paymentsheet_pm_blik = 2131165866;
        public static final int stripe_ic_paymentsheet_pm_boleto = 2131165867;
        public static final int stripe_ic_paymentsheet_pm_card = 2131165868;
        /**
         * Icon and label names do not always line up: this icon is cash_app_pay while its label in
         * Strings is payment_method_cashapp, so joining name suffixes to look one up from the
         * other would miss it.
         */
        public static final int stripe_ic_paymentsheet_pm_cash_app_pay = 2131165869;
        public static final int stripe_ic_paymentsheet_pm_eps = 2131165870;
        public static final int stripe_ic_paymentsheet_pm_fpx = 2131165871;
        public static final int stripe_ic_paymentsheet_pm_giropay = 2131165872;
        public static final int stripe_ic_paymentsheet_pm_grabpay = 2131165873;
        public static final int stripe_ic_paymentsheet_pm_ideal = 2131165874;
        public static final int stripe_ic_paymentsheet_pm_klarna = 2131165875;
        public static final int stripe_ic_paymentsheet_pm_konbini = 2131165876;
        public static final int stripe_ic_paymentsheet_pm_mobile_pay = 2131165877;
        public static final int stripe_ic_paymentsheet_pm_oxxo = 2131165878;
        public static final int stripe_ic_paymentsheet_pm_p24 = 2131165879;
        public static final int stripe_ic_paymentsheet_pm_paypal = 2131165880;
        public static final int stripe_ic_paymentsheet_pm_revolut_pay = 2131165881;
        public static final int stripe_ic_paymentsheet_pm_sepa_debit = 2131165882;
        public static final int stripe_ic_paymentsheet_pm_swish = 2131165883;
        public static final int stripe_ic_paymentsheet_pm_upi = 2131165884;
        public static final int stripe_ic_paymentsheet_pm_zip = 2131165885;
        /**
         * The only entry in this group that is not a logo, lock or paymentsheet_pm icon; it sorts
         * after the paymentsheet_pm names and holds the group's highest value.
         */
        public static final int stripe_ic_photo_camera = 2131165887;
    }

    /**
     * Holds a single view identifier, fragment_container.
     */
    public static final class Id {
        public static final int fragment_container = 2131231136;
    }

    /**
     * Holds a single layout identifier.
     */
    public static final class Layout2 {
        public static final int stripe_activity_card_scan = 2131427628;
    }

    /**
     * Values rise with name order but are not consecutive: stripe_back is 2131821472 while the
     * entry before it is 2131821468. No identifier can be worked out from a neighbour, so refer to
     * the named field rather than doing arithmetic on values.
     */
    public static final class Strings {
        public static final int stripe_afterpay_clearpay_message = 2131821468;
        public static final int stripe_back = 2131821472;
        public static final int stripe_bacs_account_number = 2131821473;
        /**
         * Both bacs input names have an _incomplete companion next to them, and stripe_iban has
         * one too, plus invalid_country and invalid_start variants.
         */
        public static final int stripe_bacs_account_number_incomplete = 2131821474;
        public static final int stripe_bacs_bank_account_title = 2131821475;
        public static final int stripe_bacs_confirm_mandate_label = 2131821476;
        public static final int stripe_bacs_sort_code = 2131821477;
        public static final int stripe_bacs_sort_code_incomplete = 2131821478;
        public static final int stripe_billing_details = 2131821492;
        public static final int stripe_blik_code = 2131821495;
        public static final int stripe_boleto_tax_id_label = 2131821497;
        public static final int stripe_cash_app_pay_mandate = 2131821504;
        public static final int stripe_contact_information = 2131821509;
        public static final int stripe_continue_button_label = 2131821510;
        public static final int stripe_eps_bank = 2131821521;
        public static final int stripe_fpx_bank = 2131821532;
        public static final int stripe_iban = 2131821536;
        public static final int stripe_iban_incomplete = 2131821537;
        public static final int stripe_iban_invalid_country = 2131821538;
        public static final int stripe_iban_invalid_start = 2131821539;
        public static final int stripe_ideal_bank = 2131821540;
        public static final int stripe_incomplete_blik_code = 2131821541;
        public static final int stripe_invalid_blik_code = 2131821547;
        public static final int stripe_invalid_email_address = 2131821550;
        public static final int stripe_invalid_upi_id = 2131821555;
        public static final int stripe_klarna_buy_now_pay_later = 2131821557;
        public static final int stripe_klarna_pay_later = 2131821558;
        public static final int stripe_konbini_confirmation_number_label = 2131821559;
        public static final int stripe_name_on_card = 2131821562;
        public static final int stripe_p24_bank = 2131821564;
        public static final int stripe_pay_button_amount = 2131821565;
        public static final int stripe_payment_method_bank = 2131821568;
        public static final int stripe_paymentsheet_add_payment_method_card_information = 2131821573;
        public static final int stripe_paymentsheet_buy_using_upi_id = 2131821590;
        /**
         * The payment_method labels run one apart from affirm at 2131821603 to ideal at
         * 2131821619. They skip 2131821620 and resume at klarna, 2131821621, through zip,
         * 2131821633, so even this run has a gap.
         */
        public static final int stripe_paymentsheet_payment_method_affirm = 2131821603;
        public static final int stripe_paymentsheet_payment_method_afterpay = 2131821604;
        public static final int stripe_paymentsheet_payment_method_alipay = 2131821605;
        public static final int stripe_paymentsheet_payment_method_alma = 2131821606;
        public static final int stripe_paymentsheet_payment_method_amazon_pay = 2131821607;
        public static final int stripe_paymentsheet_payment_method_au_becs_debit = 2131821608;
        public static final int stripe_paymentsheet_payment_method_bancontact = 2131821609;
        public static final int stripe_paymentsheet_payment_method_blik = 2131821610;
        public static final int stripe_paymentsheet_payment_method_boleto = 2131821611;
        public static final int stripe_paymentsheet_payment_method_card = 2131821612;
        public static final int stripe_paymentsheet_payment_method_cashapp = 2131821613;
        public static final int stripe_paymentsheet_payment_method_clearpay = 2131821614;
        public static final int stripe_paymentsheet_payment_method_eps = 2131821615;
        public static final int stripe_paymentsheet_payment_method_fpx = 2131821616;
        public static final int stripe_paymentsheet_payment_method_giropay = 2131821617;
        public static final int stripe_paymentsheet_payment_method_grabpay = 2131821618;
        public static final int stripe_paymentsheet_payment_method_ideal = 2131821619;
        public static final int stripe_paymentsheet_payment_method_klarna = 2131821621;
        public static final int stripe_paymentsheet_payment_method_konbini = 2131821622;
        public static final int stripe_paymentsheet_payment_method_mobile_pay = 2131821623;
        public static final int stripe_paymentsheet_payment_method_oxxo = 2131821624;
        public static final int stripe_paymentsheet_payment_method_p24 = 2131821625;
        public static final int stripe_paymentsheet_payment_method_paypal = 2131821626;
        public static final int stripe_paymentsheet_payment_method_revolut_pay = 2131821627;
        public static final int stripe_paymentsheet_payment_method_sepa_debit = 2131821628;
        public static final int stripe_paymentsheet_payment_method_sofort = 2131821629;
        public static final int stripe_paymentsheet_payment_method_swish = 2131821630;
        public static final int stripe_paymentsheet_payment_method_upi = 2131821631;
        public static final int stripe_paymentsheet_payment_method_us_bank_account = 2131821632;
        public static final int stripe_paymentsheet_payment_method_zip = 2131821633;
        /**
         * Mandate texts appear as cash_app_pay, paypal, revolut and sepa _mandate names, plus
         * stripe_bacs_confirm_mandate_label earlier in the group.
         */
        public static final int stripe_paypal_mandate = 2131821646;
        public static final int stripe_revolut_mandate = 2131821653;
        public static final int stripe_save_for_future_payments_with_merchant_name = 2131821654;
        public static final int stripe_scan_card = 2131821655;
        public static final int stripe_sepa_mandate = 2131821657;
        public static final int stripe_setup_button_label = 2131821658;
        /**
         * One of three UPI-id strings, alongside stripe_invalid_upi_id and
         * stripe_paymentsheet_buy_using_upi_id. The UPI payment-method label is the separate
         * stripe_paymentsheet_payment_method_upi.
         */
        public static final int stripe_upi_id_label = 2131821671;
    }
}
