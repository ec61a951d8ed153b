package com.stripe.android.link;

public final class R {

    public static final class anim {
        public static final int stripe_slide_down = 2130772040;
        public static final int stripe_slide_up = 2130772041;
    }

    public static final class color {
        public static final int stripe_link_window_background = 2131035014;
    }

    public static final class drawable {
        public static final int stripe_link_add = 2131165895;
        public static final int stripe_link_add_green = 2131165896;
        public static final int stripe_link_arrow;
        public static final int stripe_link_back = 2131165898;
        public static final int stripe_link_bank = 2131165899;
        public static final int stripe_link_card = 2131165900;
        public static final int stripe_link_chevron = 2131165901;
        public static final int stripe_link_close = 2131165902;
        public static final int stripe_link_complete = 2131165903;
        public static final int stripe_link_error;
        public static final int stripe_link_logo;

        static {
            stripe_link_arrow = 2131165897;
            stripe_link_error = 2131165904;
            stripe_link_logo = 2131165905;
        }
    }

    public static final class string {
        public static final int stripe_add_bank_account = 2131821400;
        public static final int stripe_add_payment_method = 2131821402;
        public static final int stripe_inline_sign_up_header;
        public static final int stripe_link;
        public static final int stripe_log_out = 2131821561;
        public static final int stripe_pm_set_as_default = 2131821647;
        public static final int stripe_show_menu = 2131821659;
        public static final int stripe_sign_up = 2131821660;
        public static final int stripe_sign_up_header = 2131821661;
        public static final int stripe_sign_up_message;
        public static final int stripe_sign_up_terms;
        public static final int stripe_verification_change_email = 2131821677;
        public static final int stripe_verification_code_sent = 2131821678;
        public static final int stripe_verification_header = 2131821679;
        public static final int stripe_verification_header_inline = 2131821680;
        public static final int stripe_verification_header_prefilled = 2131821681;
        public static final int stripe_verification_message = 2131821682;
        public static final int stripe_verification_not_email = 2131821683;
        public static final int stripe_verification_resend = 2131821684;
        public static final int stripe_wallet_bank_account_terms = 2131821686;
        public static final int stripe_wallet_collapsed_payment = 2131821687;
        public static final int stripe_wallet_default = 2131821688;
        public static final int stripe_wallet_expanded_title = 2131821689;
        public static final int stripe_wallet_pay_another_way = 2131821690;
        public static final int stripe_wallet_recollect_cvc_error = 2131821691;
        public static final int stripe_wallet_remove_account_confirmation = 2131821692;
        public static final int stripe_wallet_remove_card_confirmation = 2131821693;
        public static final int stripe_wallet_remove_linked_account = 2131821694;
        public static final int stripe_wallet_set_as_default = 2131821695;
        public static final int stripe_wallet_unavailable = 2131821696;
        public static final int stripe_wallet_update_card = 2131821697;
        public static final int stripe_wallet_update_expired_card_error = 2131821698;

        static {
            stripe_inline_sign_up_header = 2131821544;
            stripe_link = 2131821560;
            stripe_sign_up_message = 2131821662;
            stripe_sign_up_terms = 2131821663;
        }
    }

    public static final class style {
        public static final int StripeLinkBaseTheme = 2131886581;
    }
}
