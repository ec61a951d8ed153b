/*
 * Binds the share-forward screen layout, rooted in a FrameLayout, to typed fields for thirteen
 * child views, among them a body container, a scroll view, a list, several images and two
 * shape-styled text views. inflate turns the layout resource into a view tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the ids one by one
 * in field order and builds the binding only after all thirteen are found, so every field of a
 * returned binding is non-null. The first missing id ends the lookup with an exception that names
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.RoundShadowLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ShareForwardActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it by casting the passed root to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundShadowLayout flBody;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ShapeImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsvBody;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvBtnSave;

  @NonNull
  public final ShapeTextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the fourteen views as given with no checking, so a binding built here rather than
   * through bind carries whatever the caller passes.
   */
  public ShareForwardActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RoundShadowLayout flBody, @NonNull FrameLayout flTop, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgImage, @NonNull ShapeImageView ivCode,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBottom, @NonNull NestedScrollView nsvBody,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView stvBtnSave,
      @NonNull ShapeTextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBgImage = ivBgImage;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.nsvBody = nsvBody;
    this.rvList = rvList;
    this.stvBtnSave = stvBtnSave;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareForwardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareForwardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters; with attachToParent true the add
    // happens next, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.share_forward_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareForwardActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fields use camel case while the layout ids use underscores, so renaming an id in the
      // layout means changing the matching R.id reference here.
      id = R.id.fl_body;
      RoundShadowLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ShapeImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      NestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_btn_save;
      ShapeTextView stvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ShapeTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views.
      return new ShareForwardActivityBinding((FrameLayout) rootView, flBody, flTop, ivAvatar, ivBg,
          ivBgImage, ivCode, ivLogo, llBottom, nsvBody, rvList, stvBtnSave, tvCode, tvName);
    }
    // If iv_code is missing, for example, the five earlier lookups have succeeded, the rest are
    // skipped, and the message names iv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
