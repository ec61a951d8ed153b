/*
 * Binds the views of the personal_data_activity layout to typed final fields. Callers either
 * inflate the layout through one of the two inflate methods, which end in bind, or pass an
 * existing root to bind. bind finds eleven views by id in a fixed order and throws with the
 * resource name of the first one missing. When all are found, it builds the binding with the root
 * cast to LinearLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalDataActivityBinding implements ViewBinding {
    /**
     * The root view, the same object given to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ShapeEditText nameEdit;

    @NonNull
    public final ShapeEditText signatureEdit;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ScaleImageView avatarCameraImage;

    /**
     * The three SwitchButton fields come from separate lookups; nothing in this class links their
     * states, so any exclusive choice between them is up to the caller.
     */
    @NonNull
    public final SwitchButton manSwitch;

    @NonNull
    public final SwitchButton otherSwitch;

    @NonNull
    public final SwitchButton womanSwitch;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView nameNumText;

    @NonNull
    public final TextView signatureNumText;

    /**
     * Stores the twelve views in declaration order without checks. bind's argument list must stay
     * in the same order as these parameters, because neighbouring parameters share types and a
     * swap would still compile.
     */
    public PersonalDataActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull ShapeEditText nameEdit, @NonNull ShapeEditText signatureEdit,
            @NonNull FrameLayout avatarFrame, @NonNull AppCompatImageView avatarImage,
            @NonNull ScaleImageView avatarCameraImage, @NonNull SwitchButton manSwitch,
            @NonNull SwitchButton otherSwitch, @NonNull SwitchButton womanSwitch,
            @NonNull ShapeTextView confirmButton, @NonNull TextView nameNumText,
            @NonNull TextView signatureNumText) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, giving a detached root without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's return value as the layout root that bind expects; attaching
        // happens afterwards, only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it still names the view that was not
        // found.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Views are looked up in this order, and the first one absent ends the block. For
            // example, if edt_name is present but sb_other_switch is missing, the lookups stop
            // there and the remaining ones never run.
            id = R.id.edt_name;
            ShapeEditText nameEdit = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.edt_personality_signature;
            ShapeEditText signatureEdit = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (signatureEdit == null) {
                break missingId;
            }

            // fl_avatar and iv_avatar are also used by another layout's binding; each lookup
            // searches only under this rootView, so they do not collide.
            id = R.id.fl_avatar;
            FrameLayout avatarFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // The cast assumes the layout declares this view as an AppCompatImageView; any other
            // type with this id throws ClassCastException here.
            AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_avatar_camera;
            ScaleImageView avatarCameraImage = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarCameraImage == null) {
                break missingId;
            }

            id = R.id.sb_man_switch;
            SwitchButton manSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (manSwitch == null) {
                break missingId;
            }

            id = R.id.sb_other_switch;
            SwitchButton otherSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (otherSwitch == null) {
                break missingId;
            }

            id = R.id.sb_woman_switch;
            SwitchButton womanSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (womanSwitch == null) {
                break missingId;
            }

            id = R.id.tv_btn_confirm;
            ShapeTextView confirmButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tvNameNum;
            TextView nameNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameNumText == null) {
                break missingId;
            }

            id = R.id.tvPersonalitySignatureNum;
            TextView signatureNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signatureNumText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root cast happens last, so a wrong
            // root type surfaces as ClassCastException here.
            return new PersonalDataActivityBinding((LinearLayout) rootView, nameEdit,
                    signatureEdit, avatarFrame, avatarImage, avatarCameraImage, manSwitch,
                    otherSwitch, womanSwitch, confirmButton, nameNumText, signatureNumText);
        }
        // Converts the failing int id into its package:type/name resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
