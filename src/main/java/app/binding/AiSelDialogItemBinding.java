/*
 * Wraps the group_ai_sel_dialog_item layout, whose root must be a LinearLayout, and exposes its
 * avatar image, check box and name text. The inflate overloads create the view tree and hand it to
 * bind. bind looks up each child by id and builds the binding only if all three are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiSelDialogItemBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final ImageView avatar;
  
  @NonNull
  public final AppCompatCheckBox check;
  
  @NonNull
  public final TextView name;
  
  public AiSelDialogItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull AppCompatCheckBox check, @NonNull TextView name) {
    this.root = root;
    this.avatar = avatar;
    this.check = check;
    this.name = name;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static AiSelDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AiSelDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while bind still receives the layout's own root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.group_ai_sel_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AiSelDialogItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      
      id = R.id.rbCheck;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      
      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      
      return new AiSelDialogItemBinding((LinearLayout) rootView, avatar, check, name);
    }
    // Reached only through a break, so id still holds the lookup that failed; if ivAvatar is found
    // but rbCheck is not, the message names rbCheck's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
