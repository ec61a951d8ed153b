/*
 * Binds setting_activity, a LinearLayout whose descendants are thirteen SettingBar views and two
 * SwitchButton views, giving callers typed access to each. inflate creates the tree from the
 * layout resource and passes it to bind. bind looks up fifteen children by id one after another
 * and builds the binding only if all are found; otherwise it throws with the name of the first
 * missing id. Every field is final and set once by the constructor, so the binding always refers
 * to the tree it was bound to.
 */
package app.binding;

import android.widget.LinearLayout;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.SettingBar;
import com.peldavex.widget.view.SwitchButton;

/**
 *   Layout binding for layout file: setting_activity
 */
public final class SettingActivityBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Each field holds a view found below rootView by its id in bind; none is null when built
     * through bind.
     */
    @androidx.annotation.NonNull
    public final SettingBar settingAbout;
    @androidx.annotation.NonNull
    public final SettingBar settingAccountManagement;
    @androidx.annotation.NonNull
    public final SettingBar settingAgreement;
    @androidx.annotation.NonNull
    public final SettingBar settingAuthentication;
    @androidx.annotation.NonNull
    public final SettingBar settingFeedback;
    @androidx.annotation.NonNull
    public final SettingBar settingInvitationCode;
    @androidx.annotation.NonNull
    public final SettingBar settingLanguage;
    @androidx.annotation.NonNull
    public final SettingBar settingLoginPassword;
    @androidx.annotation.NonNull
    public final SettingBar settingPrivacyAgreement;
    /**
     * Looked up by the id sb_setting_setting_exit.
     */
    @androidx.annotation.NonNull
    public final SettingBar settingExit;
    /**
     * settingSwitch and settingSwitchAudio are SwitchButton views, while settingSwitchLayout and
     * settingSwitchLayoutAudio are SettingBar views; the ids match them by name but not by type.
     */
    @androidx.annotation.NonNull
    public final SwitchButton settingSwitch;
    @androidx.annotation.NonNull
    public final SwitchButton settingSwitchAudio;
    @androidx.annotation.NonNull
    public final SettingBar settingSwitchLayout;
    @androidx.annotation.NonNull
    public final SettingBar settingSwitchLayoutAudio;
    @androidx.annotation.NonNull
    public final SettingBar settingTeenMode;

    /**
     * Assigns fields without checks; only bind verifies that each view exists, so a direct caller
     * must pass non-null views in this exact parameter order.
     */
    public SettingActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,

                                   @androidx.annotation.NonNull SettingBar settingAbout,
                                   @androidx.annotation.NonNull SettingBar settingAccountManagement,
                                   @androidx.annotation.NonNull SettingBar settingAgreement,
                                   @androidx.annotation.NonNull SettingBar settingAuthentication,
                                   @androidx.annotation.NonNull SettingBar settingFeedback,
                                   @androidx.annotation.NonNull SettingBar settingInvitationCode,
                                   @androidx.annotation.NonNull SettingBar settingLanguage,
                                   @androidx.annotation.NonNull SettingBar settingLoginPassword,
                                   @androidx.annotation.NonNull SettingBar settingPrivacyAgreement,
                                   @androidx.annotation.NonNull SettingBar settingExit,
                                   @androidx.annotation.NonNull SwitchButton settingSwitch,
                                   @androidx.annotation.NonNull SwitchButton settingSwitchAudio,
                                   @androidx.annotation.NonNull SettingBar settingSwitchLayout,
                                   @androidx.annotation.NonNull SettingBar settingSwitchLayoutAudio,
                                   @androidx.annotation.NonNull SettingBar settingTeenMode
    ) {
        this.rootView = rootView;

        this.settingAbout = settingAbout;
        this.settingAccountManagement = settingAccountManagement;
        this.settingAgreement = settingAgreement;
        this.settingAuthentication = settingAuthentication;
        this.settingFeedback = settingFeedback;
        this.settingInvitationCode = settingInvitationCode;
        this.settingLanguage = settingLanguage;
        this.settingLoginPassword = settingLoginPassword;
        this.settingPrivacyAgreement = settingPrivacyAgreement;
        this.settingExit = settingExit;
        this.settingSwitch = settingSwitch;
        this.settingSwitchAudio = settingSwitchAudio;
        this.settingSwitchLayout = settingSwitchLayout;
        this.settingSwitchLayoutAudio = settingSwitchLayoutAudio;
        this.settingTeenMode = settingTeenMode;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to the constructor, the view to display or attach.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SettingActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent: the root gets no layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SettingActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets it build layout params for the root without
        // adding it; a true attachToParent then needs a non-null parent for addView, or a
        // NullPointerException follows.
        final android.view.View root = inflater.inflate(R.layout.setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach happens before bind, so when a view is missing the exception comes after the
        // root is already in parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SettingActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each step stores its id before the search, and a null result breaks out of this block.
        // Because id is always set to the last id tried, the code after the block reports exactly
        // the view that stopped binding, e.g. sb_setting_feedback when rows after it exist but it
        // does not.
        missingId:
        {
            id = R.id.sb_setting_about;
            SettingBar settingAbout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingAbout == null) {
                break missingId;
            }

            id = R.id.sb_setting_account_management;
            SettingBar settingAccountManagement = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingAccountManagement == null) {
                break missingId;
            }

            id = R.id.sb_setting_agreement;
            SettingBar settingAgreement = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingAgreement == null) {
                break missingId;
            }

            id = R.id.sb_setting_authentication;
            SettingBar settingAuthentication = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingAuthentication == null) {
                break missingId;
            }

            id = R.id.sb_setting_feedback;
            SettingBar settingFeedback = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingFeedback == null) {
                break missingId;
            }

            id = R.id.sb_setting_invitation_code;
            SettingBar settingInvitationCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingInvitationCode == null) {
                break missingId;
            }

            id = R.id.sb_setting_language;
            SettingBar settingLanguage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingLanguage == null) {
                break missingId;
            }

            id = R.id.sb_setting_login_password;
            SettingBar settingLoginPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingLoginPassword == null) {
                break missingId;
            }

            id = R.id.sb_setting_privacy_agreement;
            SettingBar settingPrivacyAgreement = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.sb_setting_setting_exit;
            SettingBar settingExit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingExit == null) {
                break missingId;
            }

            id = R.id.sb_setting_switch;
            // findChildViewById returns the match as the declared type, so a view with this id
            // that is not a SwitchButton fails with a ClassCastException rather than returning
            // null.
            SwitchButton settingSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingSwitch == null) {
                break missingId;
            }

            id = R.id.sb_setting_switch_audio;
            SwitchButton settingSwitchAudio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingSwitchAudio == null) {
                break missingId;
            }

            id = R.id.sb_setting_switch_layout;
            SettingBar settingSwitchLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingSwitchLayout == null) {
                break missingId;
            }

            id = R.id.sb_setting_switch_layout_audio;
            SettingBar settingSwitchLayoutAudio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingSwitchLayoutAudio == null) {
                break missingId;
            }

            id = R.id.sb_setting_teen_mode;
            SettingBar settingTeenMode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settingTeenMode == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; most are SettingBar, so
            // swapping two of them compiles and binds the wrong row without error.
            return new SettingActivityBinding((LinearLayout) rootView,
                    settingAbout, settingAccountManagement,
                    settingAgreement, settingAuthentication, settingFeedback, settingInvitationCode,
                    settingLanguage, settingLoginPassword, settingPrivacyAgreement,
                    settingExit, settingSwitch, settingSwitchAudio,settingSwitchLayout,settingSwitchLayoutAudio,
                    settingTeenMode);
        }
        // Reached only via a break; the resource name makes the message name the layout id instead
        // of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
