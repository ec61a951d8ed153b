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

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds share_invite_activity. Unlike the other bindings here, the root field is named rootView,
 * and two fields hold ShapeRelativeLayouts (parent and content).
 */
public final class ShareInviteActivityBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ShapeImageView code;

  @o0_2
  public final RoundCornerImageView image;

  @o0_2
  public final ShapeImageView logo;

  /**
   * This field shares its name with the ViewGroup parameter of inflate; inside that static method,
   * parent means the parameter.
   */
  @o0_2
  public final ShapeRelativeLayout parent;

  @o0_2
  public final ShapeRelativeLayout content;

  @o0_2
  public final ShapeTextView save;

  @o0_2
  public final ShapeTextView codeText;

  public ShareInviteActivityBinding(@o0_2 FrameLayout rootView, @o0_2 ShapeImageView code,
      @o0_2 RoundCornerImageView image, @o0_2 ShapeImageView logo,
      @o0_2 ShapeRelativeLayout parent, @o0_2 ShapeRelativeLayout content,
      @o0_2 ShapeTextView save, @o0_2 ShapeTextView codeText) {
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
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ShareInviteActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ShareInviteActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the FrameLayout itself, which
    // bind casts.
    View root = inflater.inflate(R.layout.share_invite_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ShareInviteActivityBinding bind(@o0_2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Seven views are checked in this order; the error names only the first one missing.
      id = R.id.iv_code;
      ShapeImageView code = c_2.a(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundCornerImageView image = c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeImageView logo = c_2.a(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      ShapeRelativeLayout parent = c_2.a(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      ShapeRelativeLayout content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.stv_btn_save;
      ShapeTextView save = c_2.a(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ShapeTextView codeText = c_2.a(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ShareInviteActivityBinding((FrameLayout) rootView, code, image, logo, parent,
          content, save, codeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
