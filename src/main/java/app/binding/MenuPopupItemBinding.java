/*
 * Binds menu_popup_item, a LinearLayout root with an icon ImageView and a name TextView. inflate
 * delegates to bind, which returns a binding only when both children exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuPopupItemBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final ImageView icon;
  
  @NonNull
  public final TextView name;
  
  public MenuPopupItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.root = root;
    this.icon = icon;
    this.name = name;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the item root; attachToParent true then adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MenuPopupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // ivIcon is tried first, so when both views are missing the message names ivIcon, not tvName.
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      
      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MenuPopupItemBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
