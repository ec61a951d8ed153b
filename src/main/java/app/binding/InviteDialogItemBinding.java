/*
 * Binds the invite_dialog_item layout, a LinearLayout root with one TextView, to typed fields; the
 * inflate overloads end in bind, which either finds tvName or throws, naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView nameText;

  public InviteDialogItemBinding(@NonNull LinearLayout root, @NonNull TextView nameText) {
    this.root = root;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without
    // attaching it. The item is added only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.invite_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDialogItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when tvName exists; the root cast then fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new InviteDialogItemBinding((LinearLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
