/*
 * Binds the buy-memory dialog layout to typed references for its root LinearLayout and nine child
 * views: two frames, a close image, two shape-styled text views and several plain text views.
 * Callers either call inflate, which inflates the layout resource and hands the result to bind, or
 * call bind directly on a view tree they already have. bind resolves every child id before it
 * builds the object, so a returned binding always holds non-null views. A layout missing any of
 * them fails with an exception that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class BuyMemoryDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the passed root, so
   * that root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ShapeFrameLayout sflBtnChatMemoryNumAdd;

  @NonNull
  public final ShapeFrameLayout sflBtnChatMemoryNumReduce;

  @NonNull
  public final DrawableTextView tvAllNum;

  @NonNull
  public final ShapeTextView tvBtnBuy;

  @NonNull
  public final ShapeTextView tvBuyNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMemoryNum;

  @NonNull
  public final DrawableTextView tvNumBalance;

  /**
   * Stores the views exactly as passed and does no lookup or null check itself, so a binding built
   * here rather than through bind holds whatever the caller supplies.
   */
  public BuyMemoryDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnClose,
      @NonNull ShapeFrameLayout sflBtnChatMemoryNumAdd,
      @NonNull ShapeFrameLayout sflBtnChatMemoryNumReduce, @NonNull DrawableTextView tvAllNum,
      @NonNull ShapeTextView tvBtnBuy, @NonNull ShapeTextView tvBuyNum,
      @NonNull TextView tvContent, @NonNull TextView tvMemoryNum,
      @NonNull DrawableTextView tvNumBalance) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.sflBtnChatMemoryNumAdd = sflBtnChatMemoryNumAdd;
    this.sflBtnChatMemoryNumReduce = sflBtnChatMemoryNumReduce;
    this.tvAllNum = tvAllNum;
    this.tvBtnBuy = tvBtnBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvContent = tvContent;
    this.tvMemoryNum = tvMemoryNum;
    this.tvNumBalance = tvNumBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyMemoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyMemoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the add happens explicitly below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.buy_memory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyMemoryDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.sflBtnChatMemoryNumAdd;
      ShapeFrameLayout sflBtnChatMemoryNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (sflBtnChatMemoryNumAdd == null) {
        break missingId;
      }

      id = R.id.sflBtnChatMemoryNumReduce;
      ShapeFrameLayout sflBtnChatMemoryNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (sflBtnChatMemoryNumReduce == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      DrawableTextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvBtnBuy;
      ShapeTextView tvBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      ShapeTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMemoryNum;
      TextView tvMemoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryNum == null) {
        break missingId;
      }

      id = R.id.tvNumBalance;
      DrawableTextView tvNumBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBalance == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root of the tree is not a LinearLayout.
      return new BuyMemoryDialogBinding((LinearLayout) rootView, ivBtnClose, sflBtnChatMemoryNumAdd,
          sflBtnChatMemoryNumReduce, tvAllNum, tvBtnBuy, tvBuyNum, tvContent, tvMemoryNum,
          tvNumBalance);
    }
    // id still holds the lookup that failed: if tvContent is absent while the six views before it
    // were found, the message names its resource, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
