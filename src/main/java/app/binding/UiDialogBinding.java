package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SmartTextView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for ui_dialog, whose root is a CardView.
 */
public final class UiDialogBinding implements b_2 {
  @o0_2 public final CardView rootView;

  @o0_2 public final CardView cardView;

  @o0_2 public final FrameLayout cancelFrame;

  @o0_2 public final LinearLayout container;

  @o0_2 public final ShapeTextView cancelButton;

  @o0_2 public final ShapeTextView confirmButton;

  @o0_2 public final SmartTextView titleText;

  /**
   * When built by bind, rootView and cardView are the same object. The constructor does not check
   * this.
   */
  public UiDialogBinding(@o0_2 CardView rootView, @o0_2 CardView cardView,
      @o0_2 FrameLayout cancelFrame, @o0_2 LinearLayout container,
      @o0_2 ShapeTextView cancelButton, @o0_2 ShapeTextView confirmButton,
      @o0_2 SmartTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cancelFrame = cancelFrame;
    this.container = container;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @Override
  @o0_2
  public CardView getRoot() {
    return rootView;
  }

  @o0_2
  public static UiDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static UiDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below. If the flag is set and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static UiDialogBinding bind(@o0_2 View rootView) {
    // The root card is exposed both as the root and as its own field.
    CardView cardView = (CardView) rootView;
    // The root cast above runs before any lookup, so a wrong root type throws ClassCastException
    // even when views are also missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, and the exception names only that ID.
      id = R.ViewIds.fl_ui_cancel;
      FrameLayout cancelFrame = (FrameLayout) c_2.a(rootView, id);
      if (cancelFrame == null) {
        break missingId;
      }

      id = R.ViewIds.ll_ui_container;
      LinearLayout container = (LinearLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ui_cancel;
      ShapeTextView cancelButton = (ShapeTextView) c_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ui_confirm;
      ShapeTextView confirmButton = (ShapeTextView) c_2.a(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ui_title;
      SmartTextView titleText = (SmartTextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again here, so both arguments refer to the same view.
      return new UiDialogBinding((CardView) rootView, cardView, cancelFrame, container, cancelButton,
          confirmButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
