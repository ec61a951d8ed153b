/*
 * Binds lottery_view_highlight, whose only bound view is its ShapeFrameLayout root. inflate
 * inflates the layout and hands the root to bind, which checks it for null and casts it. A null
 * root throws a NullPointerException with the message "rootView". A root of any other type throws
 * a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class LotteryViewHighlightBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  public LotteryViewHighlightBinding(@NonNull ShapeFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryViewHighlightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind looks up no children, so any view tree is accepted as long as its root is a
    // ShapeFrameLayout.
    return new LotteryViewHighlightBinding((ShapeFrameLayout) rootView);
  }

  @NonNull
  public static LotteryViewHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryViewHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottery_view_highlight, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
