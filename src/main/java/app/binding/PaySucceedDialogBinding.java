package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds pay_succeed_dialog. The root is a ShapeLinearLayout, so getRoot returns that type rather
 * than a plain View.
 */
public final class PaySucceedDialogBinding implements b_2 {
  
  @o0_2
  public final ShapeLinearLayout root;
  
  @o0_2
  public final ShapeTextView confirm; // 确定
  
  @o0_2
  public final TextView content; // 内容
  
  @o0_2
  public final TextView title; // 标题
  
  public PaySucceedDialogBinding(@o0_2 ShapeLinearLayout root, @o0_2 ShapeTextView confirm,
      @o0_2 TextView content, @o0_2 TextView title) {
    this.root = root;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }
  
  @Override
  @o0_2
  public ShapeLinearLayout getRoot() {
    return root;
  }
  
  @o0_2
  public static PaySucceedDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @o0_2
  public static PaySucceedDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the dialog root, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.pay_succeed_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing the exception follows an addView
      // that has already completed.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @o0_2
  public static PaySucceedDialogBinding bind(@o0_2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tvBtnConfirm;
      ShapeTextView confirm = c_2.a(rootView, id);
      if (confirm == null) {
        break missingId;
      }
      
      id = R.id.tvContent;
      TextView content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }
      
      id = R.id.tvTitle;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }
      
      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new PaySucceedDialogBinding((ShapeLinearLayout) rootView, confirm, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
