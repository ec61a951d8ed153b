/*
 * Binds ui_dialog, a CardView root with five required descendants (two ShapeTextViews, a
 * FrameLayout, a LinearLayout and a SmartTextView) exposed as public final fields. Both inflate
 * overloads end in bind, which resolves the ids one at a time. bind returns the binding when all
 * exist and otherwise throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SmartTextView;
import com.hjq.shape.view.ShapeTextView;

public final class UiDialogBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  /**
   * Callers of the constructor may pass any card; only bind guarantees it matches rootView.
   */
  @NonNull public final CardView cardView;

  @NonNull public final FrameLayout cancelFrame;

  @NonNull public final LinearLayout container;

  @NonNull public final ShapeTextView cancelButton;

  @NonNull public final ShapeTextView confirmButton;

  @NonNull public final SmartTextView titleText;

  public UiDialogBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout cancelFrame, @NonNull LinearLayout container,
      @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView confirmButton,
      @NonNull SmartTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cancelFrame = cancelFrame;
    this.container = container;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true the explicit addView attaches, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    // The root card is exposed both as the root and as its own field.
    CardView cardView = (CardView) rootView;
    // The cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      // Lookups proceed fl_ui_cancel, ll_ui_container, tv_ui_cancel, tv_ui_confirm, tv_ui_title. A
      // miss on any of them breaks out, and the later ones are never searched.
      id = R.id.fl_ui_cancel;
      FrameLayout cancelFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelFrame == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      ShapeTextView cancelButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      ShapeTextView confirmButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView titleText = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new UiDialogBinding((CardView) rootView, cardView, cancelFrame, container, cancelButton,
          confirmButton, titleText);
    }
    // For example, if only tv_ui_title is missing, id holds R.id.tv_ui_title and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
