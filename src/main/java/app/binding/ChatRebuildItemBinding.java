package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds chat_rebuild_item: a details button and a content text inside a ShapeLinearLayout root.
 */
public final class ChatRebuildItemBinding implements b_2 {
  
  @o0_2
  public final ShapeLinearLayout root;
  
  @o0_2
  public final ScaleImageView details; // 详情按钮
  
  @o0_2
  public final TextView content; // 内容
  
  public ChatRebuildItemBinding(@o0_2 ShapeLinearLayout root,
      @o0_2 ScaleImageView details, @o0_2 TextView content) {
    this.root = root;
    this.details = details;
    this.content = content;
  }
  
  @Override
  @o0_2
  public ShapeLinearLayout getRoot() {
    return root;
  }
  
  @o0_2
  public static ChatRebuildItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @o0_2
  public static ChatRebuildItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned view is the item root rather than
    // parent.
    View root = inflater.inflate(R.layout.chat_rebuild_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @o0_2
  public static ChatRebuildItemBinding bind(@o0_2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivBtnDetails;
      ScaleImageView details = c_2.a(rootView, id);
      if (details == null) {
        break missingId;
      }
      
      id = R.id.tvContent;
      TextView content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }
      
      // Any root other than a ShapeLinearLayout fails this cast.
      return new ChatRebuildItemBinding((ShapeLinearLayout) rootView, details, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
