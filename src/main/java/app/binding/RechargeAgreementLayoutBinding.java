/*
 * Binds the recharge_agreement_layout layout: a LinearLayout root with a checkbox, a label for it
 * and an agreement text. bind resolves the three children and builds the binding, and the inflate
 * overloads create the view tree before calling bind. The root is exposed both as root and as
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

public final class RechargeAgreementLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView agreementText;

    /**
     * This is the same LinearLayout as root, because bind passes one object for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView checkboxLabel;

    @NonNull
    public final LinearLayout root;

    public RechargeAgreementLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.checkBox = appCompatCheckBox;
        this.container = linearLayout2;
        this.checkboxLabel = textView;
        this.agreementText = textView2;
    }

    /**
     * Checks cbCheckbox before casting the root, so a missing checkbox is reported even when the
     * root is not a LinearLayout. After that, tvBtnCheckbox and then tvRechargeAgreement are
     * resolved, and id holds whichever one failed for the exception message.
     */
    @NonNull
    public static RechargeAgreementLayoutBinding bind(@NonNull View view) {
        int id = R.id.cbCheckbox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (appCompatCheckBox != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tvBtnCheckbox;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tvRechargeAgreement;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The constructor assigns by position: the first TextView argument becomes
                    // checkboxLabel and the second becomes agreementText.
                    return new RechargeAgreementLayoutBinding(linearLayout, appCompatCheckBox, linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RechargeAgreementLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the result to viewGroup only when attachToParent is
     * true, in which case viewGroup must be non-null.
     */
    @NonNull
    public static RechargeAgreementLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.recharge_agreement_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
