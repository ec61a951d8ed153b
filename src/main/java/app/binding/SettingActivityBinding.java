package app.binding;

import android.widget.LinearLayout;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.SettingBar;
import com.peldavex.widget.view.SwitchButton;

/**
 *   Layout binding for layout file: setting_activity
 */
public final class SettingActivityBinding implements q6.b_2 {

    /**
     * Root of the setting_activity layout. bind casts the view it is given to LinearLayout, so the
     * layout's top element must stay a LinearLayout.
     */
    @h.o0_2
    public final LinearLayout rootView;

    /**
     * bind fills every view field below exactly once and fails rather than pass a null, so after
     * bind returns, none of them is null.
     */
    @h.o0_2
    public final SettingBar settingAbout;
    @h.o0_2
    public final SettingBar settingAccountManagement;
    @h.o0_2
    public final SettingBar settingAgreement;
    @h.o0_2
    public final SettingBar settingAuthentication;
    @h.o0_2
    public final SettingBar settingFeedback;
    @h.o0_2
    public final SettingBar settingInvitationCode;
    @h.o0_2
    public final SettingBar settingLanguage;
    @h.o0_2
    public final SettingBar settingLoginPassword;
    @h.o0_2
    public final SettingBar settingPrivacyAgreement;
    /**
     * Filled from the ID sb_setting_setting_exit, not sb_setting_exit. Renaming the ID in the
     * layout means changing the lookup in bind too.
     */
    @h.o0_2
    public final SettingBar settingExit;
    /**
     * The two switches are SwitchButton, not SettingBar. Their type here and their element in the
     * layout have to change together.
     */
    @h.o0_2
    public final SwitchButton settingSwitch;
    @h.o0_2
    public final SwitchButton settingSwitchAudio;
    @h.o0_2
    public final SettingBar settingSwitchLayout;
    @h.o0_2
    public final SettingBar settingSwitchLayoutAudio;
    @h.o0_2
    public final SettingBar settingTeenMode;

    /**
     * Stores the views as given and checks nothing, so a caller other than bind must supply every
     * view itself.
     */
    public SettingActivityBinding(@h.o0_2 LinearLayout rootView,

                                   @h.o0_2 SettingBar settingAbout,
                                   @h.o0_2 SettingBar settingAccountManagement,
                                   @h.o0_2 SettingBar settingAgreement,
                                   @h.o0_2 SettingBar settingAuthentication,
                                   @h.o0_2 SettingBar settingFeedback,
                                   @h.o0_2 SettingBar settingInvitationCode,
                                   @h.o0_2 SettingBar settingLanguage,
                                   @h.o0_2 SettingBar settingLoginPassword,
                                   @h.o0_2 SettingBar settingPrivacyAgreement,
                                   @h.o0_2 SettingBar settingExit,
                                   @h.o0_2 SwitchButton settingSwitch,
                                   @h.o0_2 SwitchButton settingSwitchAudio,
                                   @h.o0_2 SettingBar settingSwitchLayout,
                                   @h.o0_2 SettingBar settingSwitchLayoutAudio,
                                   @h.o0_2 SettingBar settingTeenMode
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
    @h.o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so layout attributes on the root that need a parent
     * are not applied.
     */
    @h.o0_2
    public static SettingActivityBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because the attach below calls
     * parent.addView.
     */
    @h.o0_2
    public static SettingActivityBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater,
            @h.q0_2 android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the layout's own root rather than
        // parent. Passing parent still lets it supply the root's layout params.
        final android.view.View root = inflater.inflate(R.layout.setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @h.o0_2
    public static SettingActivityBinding bind(@h.o0_2 android.view.View rootView) {
        // id always holds the last ID tried. When a lookup yields null, the message below names
        // the first missing view in this lookup order.
        int id;
        // Any null breaks out of this block past the return, straight to the throw.
        missingId:
        {
            id = R.ViewIds.sb_setting_about;
            SettingBar settingAbout = q6.c_2.a(rootView, id);
            if (settingAbout == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_account_management;
            SettingBar settingAccountManagement = q6.c_2.a(rootView, id);
            if (settingAccountManagement == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_agreement;
            SettingBar settingAgreement = q6.c_2.a(rootView, id);
            if (settingAgreement == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_authentication;
            SettingBar settingAuthentication = q6.c_2.a(rootView, id);
            if (settingAuthentication == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_feedback;
            SettingBar settingFeedback = q6.c_2.a(rootView, id);
            if (settingFeedback == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_invitation_code;
            SettingBar settingInvitationCode = q6.c_2.a(rootView, id);
            if (settingInvitationCode == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_language;
            SettingBar settingLanguage = q6.c_2.a(rootView, id);
            if (settingLanguage == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_login_password;
            SettingBar settingLoginPassword = q6.c_2.a(rootView, id);
            if (settingLoginPassword == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_privacy_agreement;
            SettingBar settingPrivacyAgreement = q6.c_2.a(rootView, id);
            if (settingPrivacyAgreement == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_setting_exit;
            SettingBar settingExit = q6.c_2.a(rootView, id);
            if (settingExit == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_switch;
            SwitchButton settingSwitch = q6.c_2.a(rootView, id);
            if (settingSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_switch_audio;
            SwitchButton settingSwitchAudio = q6.c_2.a(rootView, id);
            if (settingSwitchAudio == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_switch_layout;
            SettingBar settingSwitchLayout = q6.c_2.a(rootView, id);
            if (settingSwitchLayout == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_switch_layout_audio;
            SettingBar settingSwitchLayoutAudio = q6.c_2.a(rootView, id);
            if (settingSwitchLayoutAudio == null) {
                break missingId;
            }

            id = R.ViewIds.sb_setting_teen_mode;
            SettingBar settingTeenMode = q6.c_2.a(rootView, id);
            if (settingTeenMode == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException rather than
            // the exception below.
            return new SettingActivityBinding((LinearLayout) rootView,
                    settingAbout, settingAccountManagement,
                    settingAgreement, settingAuthentication, settingFeedback, settingInvitationCode,
                    settingLanguage, settingLoginPassword, settingPrivacyAgreement,
                    settingExit, settingSwitch, settingSwitchAudio,settingSwitchLayout,settingSwitchLayoutAudio,
                    settingTeenMode);
        }
        // getResourceName gives the full package:id/entry form, not the bare ID number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so bind declares no exception and callers
        // are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
