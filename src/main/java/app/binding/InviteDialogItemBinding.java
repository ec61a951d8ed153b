package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds invite_dialog_item: a LinearLayout root and one TextView. The field is nameText, but the
 * id is tvName, which is what a missing-view error names.
 */
public final class InviteDialogItemBinding implements b_2 {
  @o0_2
  public final LinearLayout root;

  @o0_2
  public final TextView nameText;

  public InviteDialogItemBinding(@o0_2 LinearLayout root, @o0_2 TextView nameText) {
    this.root = root;
    this.nameText = nameText;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static InviteDialogItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static InviteDialogItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.invite_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static InviteDialogItemBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.tvName;
      TextView nameText = c_2.a(rootView, R.ViewIds.tvName);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after the single lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException.
      return new InviteDialogItemBinding((LinearLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
