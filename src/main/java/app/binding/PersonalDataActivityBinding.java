package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.peldavex.widget.view.SwitchButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * All eleven child views are required. bind returns an instance only when every lookup in
 * personal_data_activity succeeded.
 */
public final class PersonalDataActivityBinding implements b_2 {
    @o0_2
    public final LinearLayout rootLayout;

    @o0_2
    public final ShapeEditText nameEdit;

    @o0_2
    public final ShapeEditText signatureEdit;

    @o0_2
    public final FrameLayout avatarFrame;

    @o0_2
    public final AppCompatImageView avatarImage;

    @o0_2
    public final ScaleImageView avatarCameraImage;

    @o0_2
    public final SwitchButton manSwitch;

    @o0_2
    public final SwitchButton otherSwitch;

    @o0_2
    public final SwitchButton womanSwitch;

    @o0_2
    public final ShapeTextView confirmButton;

    @o0_2
    public final TextView nameNumText;

    @o0_2
    public final TextView signatureNumText;

    public PersonalDataActivityBinding(@o0_2 LinearLayout rootLayout,
            @o0_2 ShapeEditText nameEdit, @o0_2 ShapeEditText signatureEdit,
            @o0_2 FrameLayout avatarFrame, @o0_2 AppCompatImageView avatarImage,
            @o0_2 ScaleImageView avatarCameraImage, @o0_2 SwitchButton manSwitch,
            @o0_2 SwitchButton otherSwitch, @o0_2 SwitchButton womanSwitch,
            @o0_2 ShapeTextView confirmButton, @o0_2 TextView nameNumText,
            @o0_2 TextView signatureNumText) {
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.signatureEdit = signatureEdit;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.avatarCameraImage = avatarCameraImage;
        this.manSwitch = manSwitch;
        this.otherSwitch = otherSwitch;
        this.womanSwitch = womanSwitch;
        this.confirmButton = confirmButton;
        this.nameNumText = nameNumText;
        this.signatureNumText = signatureNumText;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static PersonalDataActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static PersonalDataActivityBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only supplies layout params, and attaching is
        // left to addView.
        View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
        // A true flag with a null parent throws before bind. Because the view is added first, a
        // later bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static PersonalDataActivityBinding bind(@o0_2 View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // The order of these lookups decides which id appears in the exception when several
            // are missing: the earliest one here.
            id = R.ViewIds.edt_name;
            ShapeEditText nameEdit = (ShapeEditText) c_2.a(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.ViewIds.edt_personality_signature;
            ShapeEditText signatureEdit = (ShapeEditText) c_2.a(rootView, id);
            if (signatureEdit == null) {
                break missingId;
            }

            id = R.ViewIds.fl_avatar;
            FrameLayout avatarFrame = (FrameLayout) c_2.a(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            // Cast to AppCompatImageView. A plain ImageView under this id would throw
            // ClassCastException, not the missing-view error.
            id = R.ViewIds.iv_avatar;
            AppCompatImageView avatarImage = (AppCompatImageView) c_2.a(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.ViewIds.iv_avatar_camera;
            ScaleImageView avatarCameraImage = (ScaleImageView) c_2.a(rootView, id);
            if (avatarCameraImage == null) {
                break missingId;
            }

            // Each of the three switches is looked up and required on its own; none is optional.
            id = R.ViewIds.sb_man_switch;
            SwitchButton manSwitch = (SwitchButton) c_2.a(rootView, id);
            if (manSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.sb_other_switch;
            SwitchButton otherSwitch = (SwitchButton) c_2.a(rootView, id);
            if (otherSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.sb_woman_switch;
            SwitchButton womanSwitch = (SwitchButton) c_2.a(rootView, id);
            if (womanSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.tv_btn_confirm;
            ShapeTextView confirmButton = (ShapeTextView) c_2.a(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.ViewIds.tvNameNum;
            TextView nameNumText = (TextView) c_2.a(rootView, id);
            if (nameNumText == null) {
                break missingId;
            }

            id = R.ViewIds.tvPersonalitySignatureNum;
            TextView signatureNumText = (TextView) c_2.a(rootView, id);
            if (signatureNumText == null) {
                break missingId;
            }

            // The LinearLayout cast on the root happens only after all child lookups pass.
            return new PersonalDataActivityBinding((LinearLayout) rootView, nameEdit,
                    signatureEdit, avatarFrame, avatarImage, avatarCameraImage, manSwitch,
                    otherSwitch, womanSwitch, confirmButton, nameNumText, signatureNumText);
        }
        // Only a break reaches this point, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
