package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * A view binding class for the layout resource R.layout.pay_dialog.
 */
public final class PayDialogBinding implements b_2 {
  @o0_2
  public final ShapeLinearLayout root;

  @o0_2
  public final RecyclerView rvList;

  @o0_2
  public final ShapeTextView tvBtnPay;

  @o0_2
  public final TextView tvCurrency;

  @o0_2
  public final TextView tvPrice;

  public PayDialogBinding(@o0_2 ShapeLinearLayout root, @o0_2 RecyclerView rvList,
      @o0_2 ShapeTextView tvBtnPay, @o0_2 TextView tvCurrency, @o0_2 TextView tvPrice) {
    this.root = root;
    this.rvList = rvList;
    this.tvBtnPay = tvBtnPay;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
  }

  @Override
  @o0_2
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static PayDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view by hand after a non-attaching inflate, so bind() always sees the layout root.
   * parent must be non-null whenever attachToParent is true.
   */
  @o0_2
  public static PayDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds four required children in field order. If any lookup returns null, binding stops and
   * throws instead of returning.
   */
  @o0_2
  public static PayDialogBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.rvList;
      RecyclerView rvList = (RecyclerView) c_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnPay;
      ShapeTextView tvBtnPay = (ShapeTextView) c_2.a(rootView, id);
      if (tvBtnPay == null) {
        break missingId;
      }

      id = R.ViewIds.tvCurrency;
      TextView tvCurrency = (TextView) c_2.a(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice;
      TextView tvPrice = (TextView) c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only at this point, after all children were found. A root of another type
      // throws ClassCastException.
      return new PayDialogBinding((ShapeLinearLayout) rootView, rvList, tvBtnPay, tvCurrency,
          tvPrice);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
