/*
 * Binds the feedback_activity layout: two ShapeEditText inputs, a RecyclerView, a ShapeTextView
 * and a TextView, all under a LinearLayout root. A caller either inflates through one of the two
 * inflate methods or hands an already inflated view to bind. bind resolves the five children in a
 * fixed order and fails on the first one absent. The returned object only holds references to
 * those views and creates nothing further.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so an activity can pass it to setContentView.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ShapeEditText edtContact;

  @androidx.annotation.NonNull
  public final ShapeEditText edtContent;

  @androidx.annotation.NonNull
  public final RecyclerView rvGridView;

  @androidx.annotation.NonNull
  public final ShapeTextView tvBtnSubmit;

  @androidx.annotation.NonNull
  public final TextView tvContentNum;

  public FeedbackActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ShapeEditText edtContact, @androidx.annotation.NonNull ShapeEditText edtContent,
      @androidx.annotation.NonNull RecyclerView rvGridView, @androidx.annotation.NonNull ShapeTextView tvBtnSubmit,
      @androidx.annotation.NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.edtContent = edtContent;
    this.rvGridView = rvGridView;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FeedbackActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FeedbackActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call; the separate addView keeps the same result while
    // letting bind receive the inflated root itself.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FeedbackActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run edtContact, edtContent, rvGridView, tvBtnSubmit, tvContentNum. When several are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.edtContact;
      ShapeEditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edtContent;
      ShapeEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.rvGridView;
      RecyclerView rvGridView = ViewBindings.findChildViewById(rootView, id);
      if (rvGridView == null) {
        break missingId;
      }

      id = R.id.tvBtnSubmit;
      ShapeTextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root must really be a
      // LinearLayout for the cast to succeed.
      return new FeedbackActivityBinding((LinearLayout) rootView, edtContact, edtContent,
          rvGridView, tvBtnSubmit, tvContentNum);
    }
    // id still holds the failed lookup's value here, because every step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
