package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.agtechltd.tofai.R;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the views of one group_ai_sel_dialog_item row; every field is set once in the constructor
 * and never reassigned.
 */
public final class AiSelDialogItemBinding implements b_2 {
  
  @o0_2
  public final LinearLayout root;
  
  @o0_2
  public final ImageView avatar;
  
  @o0_2
  public final AppCompatCheckBox check;
  
  @o0_2
  public final TextView name;
  
  public AiSelDialogItemBinding(@o0_2 LinearLayout root, @o0_2 ImageView avatar,
      @o0_2 AppCompatCheckBox check, @o0_2 TextView name) {
    this.root = root;
    this.avatar = avatar;
    this.check = check;
    this.name = name;
  }
  
  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }
  
  @o0_2
  public static AiSelDialogItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @o0_2
  public static AiSelDialogItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching here
    // would make the inflater return the parent instead of the row.
    View root = inflater.inflate(R.layout.group_ai_sel_dialog_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @o0_2
  public static AiSelDialogItemBinding bind(@o0_2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatar = c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      
      id = R.id.rbCheck;
      AppCompatCheckBox check = c_2.a(rootView, id);
      if (check == null) {
        break missingId;
      }
      
      id = R.id.tvName;
      TextView name = c_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }
      
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AiSelDialogItemBinding((LinearLayout) rootView, avatar, check, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
