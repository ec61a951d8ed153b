package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class MemoryBookItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final ScaleImageView ivBtnMore;

  /**
   * Always the same object as root, because bind passes rootView for both; neither can be
   * reassigned, since both are final.
   */
  @NonNull
  public final ShapeLinearLayout itemRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public MemoryBookItemBinding(@NonNull ShapeLinearLayout root,
      @NonNull ScaleImageView ivBtnMore, @NonNull ShapeLinearLayout itemRoot,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.root = root;
    this.ivBtnMore = ivBtnMore;
    this.itemRoot = itemRoot;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemoryBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.memory_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryBookItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBtnMore;
      ScaleImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      // No lookup is done here: findChildViewById searches only descendants, so the root could not
      // be found by its ID. The cast is taken directly and, unlike the other steps, cannot break
      // to the missing-view error; a wrong root type throws ClassCastException.
      ShapeLinearLayout itemRoot = (ShapeLinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument; both casts yield the same reference.
      return new MemoryBookItemBinding((ShapeLinearLayout) rootView, ivBtnMore,
          itemRoot, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
