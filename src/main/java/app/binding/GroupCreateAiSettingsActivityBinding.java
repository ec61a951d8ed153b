/*
 * Binds the group_create_ai_settings_activity layout: two text inputs with count and limit labels,
 * an image, a radio group with three choices, a confirm button and a title. bind walks thirteen
 * child ids in a fixed nested order and builds the binding only when every one is present. The
 * inflate overloads produce the view tree and pass it to bind. Fields are declared in a different
 * order from the constructor parameters, so the constructor's positional mapping is the one place
 * where views meet their fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class GroupCreateAiSettingsActivityBinding implements ViewBinding {

    /**
     * Bound from rb_sex_man. Each of the three radios is looked up on its own from the root, not
     * through sexGroup.
     */
    @NonNull
    public final AppCompatRadioButton manRadio;

    @NonNull
    public final AppCompatRadioButton otherRadio;

    @NonNull
    public final FrameLayout root;

    /**
     * Shows tv_setting_num; the constructor fills it from its third TextView parameter.
     */
    @NonNull
    public final TextView settingCountText;

    @NonNull
    public final ImageView image;

    /**
     * Holds tv_name_num_max, the second TextView parameter.
     */
    @NonNull
    public final TextView nameMaxText;

    @NonNull
    public final ShapeEditText nameEdit;

    @NonNull
    public final TextView settingMaxText;

    /**
     * Bound from tv_btn_confirm, the only ShapeTextView in this binding.
     */
    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView nameCountText;

    @NonNull
    public final ShapeRadioGroup sexGroup;

    @NonNull
    public final AppCompatRadioButton womanRadio;

    /**
     * Comes from edt_setting, the second ShapeEditText parameter; nameEdit takes the first.
     */
    @NonNull
    public final ShapeEditText settingEdit;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters are positional and several share a type, so swapping two TextView or
     * AppCompatRadioButton arguments still compiles but binds the wrong view. The expected order
     * is edt_name, edt_setting, iv_image, rb_sex_man, rb_sex_other, rb_sex_woman, rg_sex,
     * tv_btn_confirm, tv_name_num, tv_name_num_max, tv_setting_num, tv_setting_num_max,
     * tv_title_name.
     */
    public GroupCreateAiSettingsActivityBinding(@NonNull FrameLayout frameLayout, @NonNull ShapeEditText shapeEditText, @NonNull ShapeEditText shapeEditText2, @NonNull ImageView imageView, @NonNull AppCompatRadioButton appCompatRadioButton, @NonNull AppCompatRadioButton appCompatRadioButton2, @NonNull AppCompatRadioButton appCompatRadioButton3, @NonNull ShapeRadioGroup shapeRadioGroup, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = frameLayout;
        this.nameEdit = shapeEditText;
        this.settingEdit = shapeEditText2;
        this.image = imageView;
        this.manRadio = appCompatRadioButton;
        this.otherRadio = appCompatRadioButton2;
        this.womanRadio = appCompatRadioButton3;
        this.sexGroup = shapeRadioGroup;
        this.confirmButton = shapeTextView;
        this.nameCountText = textView;
        this.nameMaxText = textView2;
        this.settingCountText = textView3;
        this.settingMaxText = textView4;
        this.titleText = textView5;
    }

    /**
     * Each lookup assigns id before searching, so when a branch fails the method drops straight to
     * the throw with that id still set. For example, if edt_name through tv_name_num are all found
     * but tv_name_num_max is not, the message names tv_name_num_max and the last three lookups are
     * skipped. A view of the wrong type fails with ClassCastException rather than this
     * NullPointerException.
     */
    @NonNull
    public static GroupCreateAiSettingsActivityBinding bind(@NonNull View view) {
        int id = R.id.edt_name;
        ShapeEditText shapeEditText = (ShapeEditText) ViewBindings.findChildViewById(view, id);
        if (shapeEditText != null) {
            id = R.id.edt_setting;
            ShapeEditText shapeEditText2 = (ShapeEditText) ViewBindings.findChildViewById(view, id);
            if (shapeEditText2 != null) {
                id = R.id.iv_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.rb_sex_man;
                    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                    if (appCompatRadioButton != null) {
                        id = R.id.rb_sex_other;
                        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                        if (appCompatRadioButton2 != null) {
                            id = R.id.rb_sex_woman;
                            AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                            if (appCompatRadioButton3 != null) {
                                id = R.id.rg_sex;
                                ShapeRadioGroup shapeRadioGroup = (ShapeRadioGroup) ViewBindings.findChildViewById(view, id);
                                if (shapeRadioGroup != null) {
                                    id = R.id.tv_btn_confirm;
                                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                    if (shapeTextView != null) {
                                        id = R.id.tv_name_num;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.tv_name_num_max;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.tv_setting_num;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.tv_setting_num_max;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView4 != null) {
                                                        id = R.id.tv_title_name;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView5 != null) {
                                                            // The root is cast to FrameLayout only here, after
                                                            // all thirteen children have been found.
                                                            return new GroupCreateAiSettingsActivityBinding((FrameLayout) view, shapeEditText, shapeEditText2, imageView, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3, shapeRadioGroup, shapeTextView, textView, textView2, textView3, textView4, textView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    @NonNull
    public static GroupCreateAiSettingsActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes the parent to inflate only so the root gets layout params from it. Attaching is done
     * by addView afterwards and needs a non-null viewGroup.
     */
    @NonNull
    public static GroupCreateAiSettingsActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.group_create_ai_settings_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same FrameLayout that bind cast from the view it was given.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
