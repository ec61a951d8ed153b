/*
 * Binds the share_ai_activity layout, a FrameLayout root, to eleven typed fields named as the
 * camel-case form of their snake_case ids, for example iv_bg to ivBg. Both inflate overloads end
 * in bind, which looks up the eleven views in declaration order. It builds the binding only if all
 * are found, and otherwise throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareAiActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeImageView ivCode;

  @NonNull
  public final RoundCornerImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeRelativeLayout rlParent;

  @NonNull
  public final ShapeRelativeLayout srlContent;

  @NonNull
  public final ShapeTextView stvBtnSave;

  @NonNull
  public final ShapeTextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Only stores references; callers who use this directly instead of bind get none of bind's
   * presence or type checks.
   */
  public ShareAiActivityBinding(@NonNull FrameLayout root, @NonNull ImageView ivBg,
      @NonNull ShapeImageView ivCode, @NonNull RoundCornerImageView ivImage,
      @NonNull ImageView ivLogo, @NonNull ShapeRelativeLayout rlParent,
      @NonNull ShapeRelativeLayout srlContent, @NonNull ShapeTextView stvBtnSave,
      @NonNull ShapeTextView tvCode, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.rlParent = rlParent;
    this.srlContent = srlContent;
    this.stvBtnSave = stvBtnSave;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareAiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. Attaching is left to the
    // next lines, so it happens at most once and requires a non-null parent.
    View root = inflater.inflate(R.layout.share_ai_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAiActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The returned type is inferred from ivBg, so a view under iv_bg that is not an ImageView
      // throws ClassCastException here rather than taking the missing-id branch.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ShapeImageView ivCode = ViewBindings.findChildViewById(rootView, R.id.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // ivImage must be a RoundCornerImageView and ivCode a ShapeImageView; a plain ImageView
      // under either id fails the cast.
      RoundCornerImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      // rlParent and srlContent are both ShapeRelativeLayout, so swapping rl_parent and
      // srl_content in the layout would bind without error but to the wrong views.
      ShapeRelativeLayout rlParent = ViewBindings.findChildViewById(rootView, R.id.rl_parent);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      ShapeRelativeLayout srlContent = ViewBindings.findChildViewById(rootView, R.id.srl_content);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.stv_btn_save;
      ShapeTextView stvBtnSave = ViewBindings.findChildViewById(rootView, R.id.stv_btn_save);
      if (stvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ShapeTextView tvCode = ViewBindings.findChildViewById(rootView, R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // v_line is the last lookup, so its absence is reported only when the ten views before it
      // were all found.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes after every lookup, so a missing child is reported
      // before a wrong root type surfaces.
      return new ShareAiActivityBinding((FrameLayout) rootView, ivBg, ivCode, ivImage, ivLogo,
          rlParent, srlContent, stvBtnSave, tvCode, tvContent, tvName, vLine);
    }
    // Example: with tv_code absent but iv_bg through stv_btn_save present, id ends at R.id.tv_code
    // and the message is the prefix plus that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
