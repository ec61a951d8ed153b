/*
 * Gives typed access to the five named child views, among them a LottieAnimationView, an
 * ExpandableTextView and a FontWeightValueTextView, and the FrameLayout root of the
 * role_details_fragment layout. Both inflate overloads inflate the layout and hand the tree to
 * bind, which can also be called alone. bind resolves each child by ID in a fixed order and passes
 * them all to the constructor. It throws instead of returning a partial binding, so a binding from
 * bind or inflate never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavex.ai.widget.ExpandableTextView;
import com.peldavex.ai.widget.FontWeightValueTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class RoleDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as LottieAnimationView so animation calls need no cast; bind throws ClassCastException
   * if the view with this ID is of another type.
   */
  @NonNull
  public final LottieAnimationView lavAudioView;

  @NonNull
  public final ShapeLinearLayout llBtnAudio;

  @NonNull
  public final ExpandableTextView tvIntroduction;

  @NonNull
  public final FontWeightValueTextView tvOpenRemark;

  @NonNull
  public final TextView tvOpenRemarkDuration;

  /**
   * Stores the six views as passed; calling this directly bypasses the lookup checks in bind.
   */
  public RoleDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lavAudioView, @NonNull ShapeLinearLayout llBtnAudio,
      @NonNull ExpandableTextView tvIntroduction, @NonNull FontWeightValueTextView tvOpenRemark,
      @NonNull TextView tvOpenRemarkDuration) {
    this.rootView = rootView;
    this.lavAudioView = lavAudioView;
    this.llBtnAudio = llBtnAudio;
    this.tvIntroduction = tvIntroduction;
    this.tvOpenRemark = tvOpenRemark;
    this.tvOpenRemarkDuration = tvOpenRemarkDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root with its concrete type instead of the interface's View.
    return rootView;
  }

  @NonNull
  public static RoleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that inflate returns the layout's root rather than the parent; the parent is
    // still used for the root's LayoutParams.
    View root = inflater.inflate(R.layout.role_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id changes before each lookup so a break leaves the failing ID; if lavAudioView and
      // tvOpenRemark are both absent, the message names lavAudioView, the first one tried.
      id = R.id.lavAudioView;
      LottieAnimationView lavAudioView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavAudioView == null) {
        break missingId;
      }

      id = R.id.llBtnAudio;
      ShapeLinearLayout llBtnAudio = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnAudio == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      ExpandableTextView tvIntroduction = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvOpenRemark;
      // The custom FontWeightValueTextView type is checked by this cast, so a plain TextView with
      // this ID fails with ClassCastException.
      FontWeightValueTextView tvOpenRemark = (FontWeightValueTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemark == null) {
        break missingId;
      }

      id = R.id.tvOpenRemarkDuration;
      TextView tvOpenRemarkDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemarkDuration == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new RoleDetailsFragmentBinding((FrameLayout) rootView, lavAudioView, llBtnAudio,
          tvIntroduction, tvOpenRemark, tvOpenRemarkDuration);
    }
    // The resource name in the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
