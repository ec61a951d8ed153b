/*
 * Binds the pay_dialog layout into one object of final fields: a ShapeLinearLayout root with a
 * RecyclerView, a ShapeTextView and two TextViews. inflate creates the tree and calls bind. bind
 * looks up rvList, tvBtnPay, tvCurrency and tvPrice in order, then either builds the binding or
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource R.layout.pay_dialog.
 */
public final class PayDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvBtnPay;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  /**
   * Assigns fields only; bind is the path that checks each view exists first.
   */
  public PayDialogBinding(@NonNull ShapeLinearLayout root, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvBtnPay, @NonNull TextView tvCurrency, @NonNull TextView tvPrice) {
    this.root = root;
    this.rvList = rvList;
    this.tvBtnPay = tvBtnPay;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate's return value as the layout root rather than parent;
    // attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    int id;
    // If tvCurrency is missing, the first two lookups succeed, the break leaves id at
    // R.id.tvCurrency, and tvPrice is never searched.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBtnPay;
      ShapeTextView tvBtnPay = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPay == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a wrong root type shows
      // up as ClassCastException rather than the missing-view message.
      return new PayDialogBinding((ShapeLinearLayout) rootView, rvList, tvBtnPay, tvCurrency,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
