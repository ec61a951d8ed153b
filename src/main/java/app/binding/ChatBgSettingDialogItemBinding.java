/*
 * Builds a typed holder for the chat_bg_setting_dialog_item layout: eight descendant views plus a
 * ShapeRelativeLayout root. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or call bind on a view they already have. bind resolves the
 * IDs one after another and stops at the first one that is absent, reporting that ID by name in a
 * NullPointerException. The fields are final and are set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBgSettingDialogItemBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ScaleImageView details;

  @NonNull
  public final ScaleImageView replace;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final DrawableTextView addButton;

  @NonNull
  public final ShapeTextView currentBg;

  @NonNull
  public final ShapeTextView defaultText;

  /**
   * Takes the views in the same order bind finds them; nothing here checks for null, so a
   * hand-built instance is only as complete as its arguments.
   */
  public ChatBgSettingDialogItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ScaleImageView details, @NonNull ScaleImageView replace, @NonNull ImageView image,
      @NonNull ImageView maskView, @NonNull RelativeLayout body, @NonNull DrawableTextView addButton,
      @NonNull ShapeTextView currentBg, @NonNull ShapeTextView defaultText) {
    this.rootView = rootView;
    this.details = details;
    this.replace = replace;
    this.image = image;
    this.maskView = maskView;
    this.body = body;
    this.addButton = addButton;
    this.currentBg = currentBg;
    this.defaultText = defaultText;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBgSettingDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and with no parent, so layout params declared on the root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBgSettingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build the root's layout params for
    // that parent type, and the returned view stays the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.chat_bg_setting_dialog_item, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBgSettingDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the code after it, skipping the constructor
    // call.
    missingId: {
      id = R.id.ivBtnDetails;
      ScaleImageView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.ivBtnReplace;
      ScaleImageView replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivMaskView;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rlBody;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // tvBtnAdd is bound as a DrawableTextView and tvCurrentBg and tvDefault as ShapeTextView, so
      // each view in the layout must be of these types (or subclasses) for the binding to work.
      id = R.id.tvBtnAdd;
      DrawableTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tvCurrentBg;
      ShapeTextView currentBg = ViewBindings.findChildViewById(rootView, id);
      if (currentBg == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      ShapeTextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      // The root cast runs last, after every child has been found; a root that is not a
      // ShapeRelativeLayout throws a ClassCastException at this point.
      return new ChatBgSettingDialogItemBinding((ShapeRelativeLayout) rootView, details, replace,
          image, maskView, body, addButton, currentBg, defaultText);
    }
    // If, say, ivImage and later views are all missing, only ivImage is reported, because the
    // block exits at the first null and id still holds R.id.ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
