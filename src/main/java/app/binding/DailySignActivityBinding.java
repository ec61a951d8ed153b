/*
 * Gives typed access to the daily_sign_activity layout: a FrameLayout root holding a RecyclerView,
 * a TextView and a ShapeTextView. bind finds those three children by id in that order and throws
 * NullPointerException naming the first one missing. inflate inflates the layout and hands its
 * root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailySignActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  public DailySignActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull TextView monthYearText,
      @NonNull ShapeTextView tvBtnConfirm) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.monthYearText = monthYearText;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailySignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailySignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind receives it; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.daily_sign_activity, parent, false);
    // Requires a non-null parent when attaching, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailySignActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing:
      // calendarRecyclerView first, then monthYearText, then tvBtnConfirm.
      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthYearText;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a FrameLayout.
      return new DailySignActivityBinding((FrameLayout) rootView, calendarRecyclerView,
          monthYearText, tvBtnConfirm);
    }
    // Names the missing view by resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
