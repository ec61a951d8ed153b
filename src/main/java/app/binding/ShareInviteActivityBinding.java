/*
 * Binds share_invite_activity: a FrameLayout root with two ShapeImageViews, a
 * RoundCornerImageView, two ShapeRelativeLayouts and two ShapeTextViews. Both inflate overloads
 * end in bind, which looks up the seven children in a fixed order. The binding is built only when
 * every child is present, and the first missing id becomes a NullPointerException with its
 * resource name. The root is kept in the rootView field, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareInviteActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeImageView code;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final ShapeImageView logo;

  /**
   * Despite its name this field is a child layout found by R.id.rl_parent inside the root; it has
   * nothing to do with the parent argument of inflate.
   */
  @NonNull
  public final ShapeRelativeLayout parent;

  @NonNull
  public final ShapeRelativeLayout content;

  @NonNull
  public final ShapeTextView save;

  /**
   * Text view found by R.id.tv_code, separate from the code image found by R.id.iv_code.
   */
  @NonNull
  public final ShapeTextView codeText;

  public ShareInviteActivityBinding(@NonNull FrameLayout rootView, @NonNull ShapeImageView code,
      @NonNull RoundCornerImageView image, @NonNull ShapeImageView logo,
      @NonNull ShapeRelativeLayout parent, @NonNull ShapeRelativeLayout content,
      @NonNull ShapeTextView save, @NonNull ShapeTextView codeText) {
    this.rootView = rootView;
    this.code = code;
    this.image = image;
    this.logo = logo;
    this.parent = parent;
    this.content = content;
    this.save = save;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root, not parent, reaches bind; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.share_invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInviteActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order is iv_code, iv_image, iv_logo, rl_parent, srl_content, stv_btn_save, tv_code; with
    // iv_logo and tv_code both missing, only iv_logo is reported.
    missingId: {
      id = R.id.iv_code;
      ShapeImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      ShapeRelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      ShapeRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.stv_btn_save;
      ShapeTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ShapeTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException
      // after all seven lookups succeed.
      return new ShareInviteActivityBinding((FrameLayout) rootView, code, image, logo, parent,
          content, save, codeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
