/*
 * Binds a layout merged into a caller-supplied parent, which becomes the root, and exposes its
 * brand icon, check icon and details text. inflateInto adds the layout's views to the parent and
 * passes the parent to bind. bind finds the three children by id in order and throws, naming the
 * first one that is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class MaskedCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView details;

  public MaskedCardViewBinding(@NonNull View rootView, @NonNull AppCompatImageView brandIcon,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView details) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.checkIcon = checkIcon;
    this.details = details;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskedCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is brand_icon, check_icon, details. The first missing one stops the search and
      // is the one reported.
      id = R.id.brand_icon;
      AppCompatImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new MaskedCardViewBinding((View) rootView, brandIcon, checkIcon, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MaskedCardViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // Passing root without an attach flag attaches the inflated views to it, which is why root
    // itself is bound next.
    inflater.inflate(R.layout.stripe_masked_card_view, root);
    return bind(root);
  }
}
