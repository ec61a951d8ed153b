/*
 * Binds a layout whose views are inflated straight into a caller's parent. That parent becomes the
 * root, and the loading progress bar inside it becomes a typed field. inflateInto adds the
 * layout's views to the parent and passes the parent to bind, which looks the bar up by id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class CardWidgetProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar cardLoading;

  public CardWidgetProgressBinding(@NonNull View rootView, @NonNull ProgressBar cardLoading) {
    this.rootView = rootView;
    this.cardLoading = cardLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWidgetProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return. id still holds the id that was being searched, so the lines after
    // the block can name that view in the error.
    missingId: {
      id = R.id.card_loading;
      ProgressBar cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }

      return new CardWidgetProgressBinding((View) rootView, cardLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardWidgetProgressBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to root. That
    // is why bind is given root itself, which then becomes rootView.
    inflater.inflate(R.layout.stripe_card_widget_progress_view, root);
    return bind(root);
  }
}
