/*
 * Binds the lottery_view_button layout: a ShapeFrameLayout root with one TextView. bind fetches
 * that TextView by id and wraps both views in a binding, or throws naming the id when it is
 * missing. The inflate overloads only add inflation and optional attaching in front of bind.
 */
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
import com.hjq.shape.layout.ShapeFrameLayout;

public final class LotteryViewButtonBinding implements ViewBinding {
  /**
   * Typed as ShapeFrameLayout, so getRoot returns that type and bind accepts only a root of that
   * class.
   */
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final TextView contentText;

  public LotteryViewButtonBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. If attachToParent is true, the view is added to parent
    // just after, which then must not be null.
    View root = inflater.inflate(R.layout.lottery_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryViewButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLotteryButtonViewContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast follows the child lookup, so a root of another class throws a ClassCastException
      // even when the TextView was found.
      return new LotteryViewButtonBinding((ShapeFrameLayout) rootView, contentText);
    }
    // Reached only when the lookup broke out of the block; the package:id/name string then becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
