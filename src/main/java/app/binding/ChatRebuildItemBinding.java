/*
 * Binds chat_rebuild_item, whose ShapeLinearLayout root holds a ScaleImageView and a content
 * TextView. inflate creates the view and delegates to bind, which requires both children and
 * otherwise throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRebuildItemBinding implements ViewBinding {
  
  @NonNull
  public final ShapeLinearLayout root;
  
  @NonNull
  public final ScaleImageView details; // 详情按钮
  
  @NonNull
  public final TextView content; // 内容
  
  public ChatRebuildItemBinding(@NonNull ShapeLinearLayout root,
      @NonNull ScaleImageView details, @NonNull TextView content) {
    this.root = root;
    this.details = details;
    this.content = content;
  }
  
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ChatRebuildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ChatRebuildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is always the item view; attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.chat_rebuild_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ChatRebuildItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // ivBtnDetails is checked before tvContent, so when both are absent the error names
    // ivBtnDetails.
    missingId: {
      id = R.id.ivBtnDetails;
      ScaleImageView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      
      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      
      // Requires the root to be a ShapeLinearLayout; the cast throws ClassCastException otherwise.
      return new ChatRebuildItemBinding((ShapeLinearLayout) rootView, details, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
