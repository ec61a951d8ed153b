/*
 * Holds typed references to the views of the account-management layout so callers need no
 * findViewById casts. inflate builds the view tree from R.layout.account_management_activity and
 * hands it to bind, which checks for both SettingBar children and then builds the holder with
 * final fields. If either child is missing, binding stops with a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.SettingBar;

public final class AccountManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SettingBar sbAccountCancellation;

  @NonNull
  public final SettingBar sbPhone;

  public AccountManagementBinding(@NonNull LinearLayout root,
      @NonNull SettingBar sbAccountCancellation, @NonNull SettingBar sbPhone) {
    this.root = root;
    this.sbAccountCancellation = sbAccountCancellation;
    this.sbPhone = sbPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params while leaving the actual attach to the next step.
    View root = inflater.inflate(R.layout.account_management_activity, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes null with false, so it
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountManagementBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sb_account_cancellation;
      SettingBar sbAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (sbAccountCancellation == null) {
        break missingId;
      }

      id = R.id.sb_phone;
      SettingBar sbPhone = ViewBindings.findChildViewById(rootView, id);
      if (sbPhone == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new AccountManagementBinding((LinearLayout) rootView, sbAccountCancellation,
          sbPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
