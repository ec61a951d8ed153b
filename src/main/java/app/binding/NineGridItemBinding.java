package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.RatioFrameLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;

import q6.ViewBinding;
import q6.ViewBindings;

/**
 * Holds the views of one nine_grid_item cell: add button, delete button and image.
 */
public final class NineGridItemBinding implements ViewBinding {
  @h.NonNull
  public final RatioFrameLayout rootView;

  @h.NonNull
  public final ShapeFrameLayout btnAdd;

  @h.NonNull
  public final ScaleImageView btnDel;

  @h.NonNull
  public final ScaleImageView btnImage;

  public NineGridItemBinding(@h.NonNull RatioFrameLayout rootView,
      @h.NonNull ShapeFrameLayout btnAdd, @h.NonNull ScaleImageView btnDel,
      @h.NonNull ScaleImageView btnImage) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnImage = btnImage;
  }

  @Override
  @h.NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @h.NonNull
  public static NineGridItemBinding inflate(@h.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.NonNull
  public static NineGridItemBinding inflate(@h.NonNull LayoutInflater inflater,
      @h.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, not this item's root, so
    // attaching is done separately.
    View root = inflater.inflate(R.layout.nine_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.NonNull
  public static NineGridItemBinding bind(@h.NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the layout id prefixes: btnAdd is sfl_btn_add, btnDel is siv_btn_del and
      // btnImage is siv_btn_image.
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

      // The root view must be a RatioFrameLayout, or this cast throws ClassCastException.
      return new NineGridItemBinding((RatioFrameLayout) rootView, btnAdd, btnDel, btnImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
