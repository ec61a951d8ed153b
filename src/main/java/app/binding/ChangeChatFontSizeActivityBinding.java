/*
 * Binds the change_chat_font_size_activity layout: a LinearLayout root holding a SeekBar and five
 * text views used as buttons and a value label. inflate creates the view tree and delegates to
 * bind. bind resolves each child by id in a fixed order and builds the binding only when all six
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeChatFontSizeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView byAiButton;

  @NonNull
  public final ShapeTextView byMeButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final DrawableTextView restButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ShapeTextView valueText;

  /**
   * Constructor order differs from field order: seekBar comes second. The four ShapeTextView
   * arguments (confirmButton, byAiButton, byMeButton, valueText) are told apart only by position,
   * so a swap compiles silently.
   */
  public ChangeChatFontSizeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekBar, @NonNull ShapeTextView confirmButton,
      @NonNull DrawableTextView restButton, @NonNull ShapeTextView byAiButton,
      @NonNull ShapeTextView byMeButton, @NonNull ShapeTextView valueText) {
    this.rootView = rootView;
    this.byAiButton = byAiButton;
    this.byMeButton = byMeButton;
    this.confirmButton = confirmButton;
    this.restButton = restButton;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeChatFontSizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeChatFontSizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects. Adding
    // it to parent is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.change_chat_font_size_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeChatFontSizeActivityBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the failure path below can report the view that broke
    // the chain; lookups stop at the first null.
    int id;
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvBtnRest;
      DrawableTextView restButton = ViewBindings.findChildViewById(rootView, id);
      if (restButton == null) {
        break missingId;
      }

      id = R.id.tvByAi;
      ShapeTextView byAiButton = ViewBindings.findChildViewById(rootView, id);
      if (byAiButton == null) {
        break missingId;
      }

      id = R.id.tvByMe;
      ShapeTextView byMeButton = ViewBindings.findChildViewById(rootView, id);
      if (byMeButton == null) {
        break missingId;
      }

      id = R.id.valueText;
      ShapeTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ChangeChatFontSizeActivityBinding((LinearLayout) rootView, seekBar,
          confirmButton, restButton, byAiButton, byMeButton, valueText);
    }
    // The NullPointerException carries the resource name, for example package:id/tvByAi when that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
