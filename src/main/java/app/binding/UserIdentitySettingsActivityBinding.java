/*
 * Binds the user identity settings screen layout, rooted in a FrameLayout, to typed fields for
 * thirteen child views: two shape-styled edit texts, an image, three radio buttons with their
 * radio group, a shape-styled text view and five plain text views. inflate creates the view tree
 * from the layout resource and passes it to bind, and bind may also be given a tree created
 * elsewhere. Each id is looked up in field order, and the binding is built only when all thirteen
 * resolve, so no field of a returned binding is null. Otherwise the first missing id is reported
 * in a NullPointerException.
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

public final class UserIdentitySettingsActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeEditText edtName;

  @NonNull
  public final ShapeEditText edtSetting;

  @NonNull
  public final ImageView ivImage;

  /**
   * The three radio buttons and rgSex are bound separately; bind looks each one up under rootView,
   * so a button is found wherever it sits in the tree, not only as a direct child of rgSex.
   */
  @NonNull
  public final AppCompatRadioButton rbSexMan;

  @NonNull
  public final AppCompatRadioButton rbSexOther;

  @NonNull
  public final AppCompatRadioButton rbSexWoman;

  @NonNull
  public final ShapeRadioGroup rgSex;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvNameNumMax;

  @NonNull
  public final TextView tvSettingNum;

  @NonNull
  public final TextView tvSettingNumMax;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Assigns each view as given; no lookup or null check happens here, so only bind ensures the
   * views came from the layout.
   */
  public UserIdentitySettingsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeEditText edtName, @NonNull ShapeEditText edtSetting, @NonNull ImageView ivImage,
      @NonNull AppCompatRadioButton rbSexMan, @NonNull AppCompatRadioButton rbSexOther,
      @NonNull AppCompatRadioButton rbSexWoman, @NonNull ShapeRadioGroup rgSex,
      @NonNull ShapeTextView tvBtnConfirm, @NonNull TextView tvNameNum,
      @NonNull TextView tvNameNumMax, @NonNull TextView tvSettingNum,
      @NonNull TextView tvSettingNumMax, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtSetting = edtSetting;
    this.ivImage = ivImage;
    this.rbSexMan = rbSexMan;
    this.rbSexOther = rbSexOther;
    this.rbSexWoman = rbSexWoman;
    this.rgSex = rgSex;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvNameNum = tvNameNum;
    this.tvNameNumMax = tvNameNumMax;
    this.tvSettingNum = tvSettingNum;
    this.tvSettingNumMax = tvSettingNumMax;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIdentitySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIdentitySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; parent, when non-null, only provides layout parameters, and the
    // explicit add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_identity_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIdentitySettingsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so this id is checked first and is the one reported if several
      // views are missing.
      id = R.id.edt_name;
      ShapeEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_setting;
      ShapeEditText edtSetting = ViewBindings.findChildViewById(rootView, id);
      if (edtSetting == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rb_sex_man;
      AppCompatRadioButton rbSexMan = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMan == null) {
        break missingId;
      }

      id = R.id.rb_sex_other;
      AppCompatRadioButton rbSexOther = ViewBindings.findChildViewById(rootView, id);
      if (rbSexOther == null) {
        break missingId;
      }

      id = R.id.rb_sex_woman;
      AppCompatRadioButton rbSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      ShapeRadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tv_name_num_max;
      TextView tvNameNumMax = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumMax == null) {
        break missingId;
      }

      id = R.id.tv_setting_num;
      TextView tvSettingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNum == null) {
        break missingId;
      }

      id = R.id.tv_setting_num_max;
      TextView tvSettingNumMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNumMax == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have returned views; the root itself must be a
      // FrameLayout or the cast throws ClassCastException.
      return new UserIdentitySettingsActivityBinding((FrameLayout) rootView, edtName, edtSetting,
          ivImage, rbSexMan, rbSexOther, rbSexWoman, rgSex, tvBtnConfirm, tvNameNum, tvNameNumMax,
          tvSettingNum, tvSettingNumMax, tvTitleName);
    }
    // id holds the failed lookup: if tv_name_num_max is missing after the nine earlier views were
    // found, the message names that id and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
