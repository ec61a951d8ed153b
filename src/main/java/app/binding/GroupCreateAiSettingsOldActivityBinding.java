/*
 * Wraps the views of the group_create_ai_settings_old_activity layout: a ShapeEditText, an avatar
 * image, two text views and a ShapeTextView confirm button under a LinearLayout root. Both inflate
 * overloads create the tree and end in bind. bind may also be called on a view already inflated
 * from this layout. It looks up the five children in a fixed order and throws on the first one
 * missing, so a binding exists only when every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class GroupCreateAiSettingsOldActivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShapeEditText edtSettings;

  @NonNull
  public final ScaleImageView ivAvatar;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettingsNum;

  public GroupCreateAiSettingsOldActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText edtSettings, @NonNull ScaleImageView ivAvatar,
      @NonNull ShapeTextView tvBtnConfirm, @NonNull TextView tvName,
      @NonNull TextView tvSettingsNum) {
    this.root = rootView;
    this.edtSettings = edtSettings;
    this.ivAvatar = ivAvatar;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvName = tvName;
    this.tvSettingsNum = tvSettingsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupCreateAiSettingsOldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached, and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCreateAiSettingsOldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.group_create_ai_settings_old_activity, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCreateAiSettingsOldActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // edtSettings is checked first; if both edtSettings and tvName are missing, only edtSettings
      // is reported, because the block is left at the first failure.
      id = R.id.edtSettings;
      ShapeEditText edtSettings = ViewBindings.findChildViewById(rootView, id);
      if (edtSettings == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ScaleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSettingsNum;
      TextView tvSettingsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the child views were already type-checked by their
      // declared variable types.
      return new GroupCreateAiSettingsOldActivityBinding((LinearLayout) rootView, edtSettings,
          ivAvatar, tvBtnConfirm, tvName, tvSettingsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
