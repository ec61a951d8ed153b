package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds menu_popup_item: an icon and a name inside a LinearLayout root.
 */
public final class MenuPopupItemBinding implements b_2 {
  
  @o0_2
  public final LinearLayout root;
  
  @o0_2
  public final ImageView icon;
  
  @o0_2
  public final TextView name;
  
  public MenuPopupItemBinding(@o0_2 LinearLayout root, @o0_2 ImageView icon,
      @o0_2 TextView name) {
    this.root = root;
    this.icon = icon;
    this.name = name;
  }
  
  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }
  
  @o0_2
  public static MenuPopupItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @o0_2
  public static MenuPopupItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, so the returned view is
    // always the item itself.
    View root = inflater.inflate(R.layout.menu_popup_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @o0_2
  public static MenuPopupItemBinding bind(@o0_2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }
      
      id = R.id.tvName;
      TextView name = c_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }
      
      // A root of any other type throws ClassCastException.
      return new MenuPopupItemBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
