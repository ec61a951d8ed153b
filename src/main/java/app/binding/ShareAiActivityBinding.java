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

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the views of share_ai_activity. Each is found once in bind, so callers reach them without
 * further lookups. bind never builds an instance with a null field.
 */
public final class ShareAiActivityBinding implements b_2 {
  @o0_2
  public final FrameLayout root;

  @o0_2
  public final ImageView ivBg;

  @o0_2
  public final ShapeImageView ivCode;

  @o0_2
  public final RoundCornerImageView ivImage;

  @o0_2
  public final ImageView ivLogo;

  @o0_2
  public final ShapeRelativeLayout rlParent;

  @o0_2
  public final ShapeRelativeLayout srlContent;

  @o0_2
  public final ShapeTextView stvBtnSave;

  @o0_2
  public final ShapeTextView tvCode;

  @o0_2
  public final TextView tvContent;

  @o0_2
  public final TextView tvName;

  @o0_2
  public final View vLine;

  /**
   * Several parameters share a type (two ImageViews, two ShapeRelativeLayouts, two ShapeTextViews,
   * two TextViews). Swapping two of them still compiles, so keep this order in step with the call
   * in bind.
   */
  public ShareAiActivityBinding(@o0_2 FrameLayout root, @o0_2 ImageView ivBg,
      @o0_2 ShapeImageView ivCode, @o0_2 RoundCornerImageView ivImage,
      @o0_2 ImageView ivLogo, @o0_2 ShapeRelativeLayout rlParent,
      @o0_2 ShapeRelativeLayout srlContent, @o0_2 ShapeTextView stvBtnSave,
      @o0_2 ShapeTextView tvCode, @o0_2 TextView tvContent, @o0_2 TextView tvName,
      @o0_2 View vLine) {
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
  @o0_2
  public FrameLayout getRoot() {
    return root;
  }

  @o0_2
  public static ShareAiActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ShareAiActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and adding the root is left to the
    // flag below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_ai_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ShareAiActivityBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out, so only the earliest missing view
    // is named. The root is cast to FrameLayout only after every lookup succeeds.
    missingId: {
      id = R.ViewIds.iv_bg;
      ImageView ivBg = c_2.a(rootView, R.ViewIds.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.ViewIds.iv_code;
      ShapeImageView ivCode = c_2.a(rootView, R.ViewIds.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      id = R.ViewIds.iv_image;
      RoundCornerImageView ivImage = c_2.a(rootView, R.ViewIds.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      ImageView ivLogo = c_2.a(rootView, R.ViewIds.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.rl_parent;
      ShapeRelativeLayout rlParent = c_2.a(rootView, R.ViewIds.rl_parent);
      if (rlParent == null) {
        break missingId;
      }

      id = R.ViewIds.srl_content;
      ShapeRelativeLayout srlContent = c_2.a(rootView, R.ViewIds.srl_content);
      if (srlContent == null) {
        break missingId;
      }

      id = R.ViewIds.stv_btn_save;
      ShapeTextView stvBtnSave = c_2.a(rootView, R.ViewIds.stv_btn_save);
      if (stvBtnSave == null) {
        break missingId;
      }

      id = R.ViewIds.tv_code;
      ShapeTextView tvCode = c_2.a(rootView, R.ViewIds.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView tvContent = c_2.a(rootView, R.ViewIds.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = c_2.a(rootView, R.ViewIds.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.v_line;
      View vLine = c_2.a(rootView, R.ViewIds.v_line);
      if (vLine == null) {
        break missingId;
      }

      return new ShareAiActivityBinding((FrameLayout) rootView, ivBg, ivCode, ivImage, ivLogo,
          rlParent, srlContent, stvBtnSave, tvCode, tvContent, tvName, vLine);
    }
    // Reached only through a break, so id still holds the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
