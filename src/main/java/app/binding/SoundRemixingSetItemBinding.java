/*
 * Binds a settings item built around a scale ruler to typed fields on a RelativeLayout root: start
 * and end name labels, a value indicator text and a card view. inflate builds the item and passes
 * its root to bind. bind requires all five children in a fixed order and builds the binding only
 * when none is missing. The first null lookup stops the sequence, and its id, turned into a
 * resource name, becomes the exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.rulerview.ScaleRulerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 声音混音配置项布局 - View Binding 版本
 */
public final class SoundRemixingSetItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvValueIndicatorLayout;

  @NonNull
  public final ScaleRulerView scaleRuler;

  @NonNull
  public final TextView tvNameEnd;

  @NonNull
  public final TextView tvNameStart;

  @NonNull
  public final TextView tvValueIndicator;

  public SoundRemixingSetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvValueIndicatorLayout, @NonNull ScaleRulerView scaleRuler,
      @NonNull TextView tvNameEnd, @NonNull TextView tvNameStart,
      @NonNull TextView tvValueIndicator) {
    this.rootView = rootView;
    this.cvValueIndicatorLayout = cvValueIndicatorLayout;
    this.scaleRuler = scaleRuler;
    this.tvNameEnd = tvNameEnd;
    this.tvNameStart = tvNameStart;
    this.tvValueIndicator = tvValueIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRemixingSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRemixingSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so parent only affects layout parameters. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_sound_remixing_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRemixingSetItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // cvValueIndicatorLayout and tvValueIndicator are separate required views. Dropping the card
      // from the layout fails here even if the text remains.
      id = R.id.cvValueIndicatorLayout;
      CardView cvValueIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvValueIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.scaleRuler;
      // The ScaleRulerView lookup also checks the class. A view of another type under this id
      // throws ClassCastException on assignment.
      ScaleRulerView scaleRuler = ViewBindings.findChildViewById(rootView, id);
      if (scaleRuler == null) {
        break missingId;
      }

      // tvNameEnd is looked up before tvNameStart, so when both are absent the error names
      // tvNameEnd.
      id = R.id.tvNameEnd;
      TextView tvNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEnd == null) {
        break missingId;
      }

      id = R.id.tvNameStart;
      TextView tvNameStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStart == null) {
        break missingId;
      }

      id = R.id.tvValueIndicator;
      TextView tvValueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvValueIndicator == null) {
        break missingId;
      }

      return new SoundRemixingSetItemBinding((RelativeLayout) rootView, cvValueIndicatorLayout,
          scaleRuler, tvNameEnd, tvNameStart, tvValueIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
