/*
 * Binds the nine_grid_item layout, whose root is a RatioFrameLayout holding an add button frame
 * and two ScaleImageViews. inflate hands the new tree to bind. bind resolves the children in order
 * and throws on the first absent one, so a returned binding always has all three views. The field
 * names differ from the layout ids, so btnAdd, btnDel and btnImage must be matched to their ids
 * through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.RatioFrameLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NineGridItemBinding implements ViewBinding {
  /**
   * The inflated RatioFrameLayout root, returned unchanged by getRoot.
   */
  @androidx.annotation.NonNull
  public final RatioFrameLayout rootView;

  @androidx.annotation.NonNull
  public final ShapeFrameLayout btnAdd;

  @androidx.annotation.NonNull
  public final ScaleImageView btnDel;

  @androidx.annotation.NonNull
  public final ScaleImageView btnImage;

  public NineGridItemBinding(@androidx.annotation.NonNull RatioFrameLayout rootView,
      @androidx.annotation.NonNull ShapeFrameLayout btnAdd, @androidx.annotation.NonNull ScaleImageView btnDel,
      @androidx.annotation.NonNull ScaleImageView btnImage) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnImage = btnImage;
  }

  @Override
  @androidx.annotation.NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NineGridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NineGridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so any parent only contributes layout params; attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.nine_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NineGridItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id on the child that was not found.
    missingId: {
      // The field btnAdd is bound to sfl_btn_add; siv_btn_del and siv_btn_image below feed btnDel
      // and btnImage.
      id = R.id.sfl_btn_add;
      ShapeFrameLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.siv_btn_del;
      ScaleImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.siv_btn_image;
      ScaleImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RatioFrameLayout, or a ClassCastException is raised
      // here.
      return new NineGridItemBinding((RatioFrameLayout) rootView, btnAdd, btnDel, btnImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
