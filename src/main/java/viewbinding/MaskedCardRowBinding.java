/*
 * Binds a row layout whose frame root holds one masked card view, exposing that child as a typed
 * field. inflate creates the row and may add it to a parent. bind finds the child by id and throws
 * a NullPointerException carrying the id's resource name when it is missing.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;
import com.stripe.android.view.MaskedCardView;

public final class MaskedCardRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaskedCardView maskedCardItem;

  public MaskedCardRowBinding(@NonNull FrameLayout rootView,
      @NonNull MaskedCardView maskedCardItem) {
    this.rootView = rootView;
    this.maskedCardItem = maskedCardItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskedCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskedCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself. Attaching is done by hand below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.stripe_masked_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskedCardRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.masked_card_item;
      MaskedCardView maskedCardItem = ViewBindings.findChildViewById(rootView, id);
      if (maskedCardItem == null) {
        break missingId;
      }

      // The frame cast comes after the lookup, so a missing child is reported ahead of a wrong
      // root type.
      return new MaskedCardRowBinding((FrameLayout) rootView, maskedCardItem);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
