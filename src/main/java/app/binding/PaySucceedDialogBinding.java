/*
 * Binds pay_succeed_dialog, whose ShapeLinearLayout root holds a confirm ShapeTextView and content
 * and title TextViews. The inflate overloads build the tree and call bind. bind checks the three
 * children in the order tvBtnConfirm, tvContent, tvTitle and builds the binding only if all are
 * found. The first missing one ends the search and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaySucceedDialogBinding implements ViewBinding {
  
  @NonNull
  public final ShapeLinearLayout root;
  
  @NonNull
  public final ShapeTextView confirm; // 确定
  
  @NonNull
  public final TextView content; // 内容
  
  @NonNull
  public final TextView title; // 标题
  
  public PaySucceedDialogBinding(@NonNull ShapeLinearLayout root, @NonNull ShapeTextView confirm,
      @NonNull TextView content, @NonNull TextView title) {
    this.root = root;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }
  
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static PaySucceedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PaySucceedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // dialog's root; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.pay_succeed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PaySucceedDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tvBtnConfirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }
      
      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      
      // The root must be a ShapeLinearLayout for this cast to succeed.
      return new PaySucceedDialogBinding((ShapeLinearLayout) rootView, confirm, content, title);
    }
    // For example, with tvBtnConfirm present and tvContent absent, id is R.id.tvContent here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
