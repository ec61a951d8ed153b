/*
 * Binds password_forget_activity, a LinearLayout root with eleven required descendants held as
 * public final fields, among them edit fields, a countdown view and a submit button. Both inflate
 * overloads inflate the layout and pass the root to bind, which resolves the eleven ids one after
 * another. If every view is found the binding is returned. The first missing one stops the lookups
 * and produces a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ClearEditText;
import com.peldavex.widget.view.CountdownView;
import com.peldavex.widget.view.PasswordEditText;
import com.peldavex.widget.view.SubmitButton;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PasswordForgetActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final SubmitButton commitButton;

  @NonNull public final CountdownView resetCountdown;

  /**
   * A plain platform EditText, unlike the other three input fields, which use ClearEditText and
   * PasswordEditText.
   */
  @NonNull public final EditText codeEdit;

  @NonNull public final ClearEditText emailEdit;

  @NonNull public final PasswordEditText loginPasswordEdit;

  /**
   * Bound to etLoginPasswordAgain, a second PasswordEditText distinct from loginPasswordEdit.
   */
  @NonNull public final PasswordEditText loginPasswordAgainEdit;

  @NonNull public final LinearLayout bodyLayout;

  @NonNull public final ShapeLinearLayout emailLayout;

  @NonNull public final LinearLayout tipsLayout;

  @NonNull public final ShapeFrameLayout loginPasswordFrame;

  @NonNull public final ShapeFrameLayout loginPasswordAgainFrame;

  public PasswordForgetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton commitButton, @NonNull CountdownView resetCountdown,
      @NonNull EditText codeEdit, @NonNull ClearEditText emailEdit,
      @NonNull PasswordEditText loginPasswordEdit,
      @NonNull PasswordEditText loginPasswordAgainEdit, @NonNull LinearLayout bodyLayout,
      @NonNull ShapeLinearLayout emailLayout, @NonNull LinearLayout tipsLayout,
      @NonNull ShapeFrameLayout loginPasswordFrame,
      @NonNull ShapeFrameLayout loginPasswordAgainFrame) {
    // The constructor only stores references and validates nothing, so callers using it directly
    // must pass the matching views.
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.resetCountdown = resetCountdown;
    this.codeEdit = codeEdit;
    this.emailEdit = emailEdit;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordAgainEdit = loginPasswordAgainEdit;
    this.bodyLayout = bodyLayout;
    this.emailLayout = emailLayout;
    this.tipsLayout = tipsLayout;
    this.loginPasswordFrame = loginPasswordFrame;
    this.loginPasswordAgainFrame = loginPasswordAgainFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetActivityBinding bind(@NonNull View rootView) {
    // Carries the id being looked up out of the labelled block, so the throw below can name
    // whichever view was absent.
    int id;
    missingId: {
      // Order matters only for reporting: a layout missing both etCode and llTips reports etCode,
      // since it is checked first among the eleven sequential lookups.
      id = R.id.btnCommit;
      SubmitButton commitButton = (SubmitButton) ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cvResetCountdown;
      CountdownView resetCountdown = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (resetCountdown == null) {
        break missingId;
      }

      id = R.id.etCode;
      // Each cast trusts the layout's declared type; a view with the right id but another class
      // fails with ClassCastException, not the missing-view error.
      EditText codeEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ClearEditText emailEdit = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      PasswordEditText loginPasswordEdit = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.etLoginPasswordAgain;
      PasswordEditText loginPasswordAgainEdit = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgainEdit == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.llEmail;
      ShapeLinearLayout emailLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.sflLoginPassword;
      ShapeFrameLayout loginPasswordFrame = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordFrame == null) {
        break missingId;
      }

      id = R.id.sflLoginPasswordAgain;
      ShapeFrameLayout loginPasswordAgainFrame = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgainFrame == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Argument order must match the constructor's
      // parameter order exactly, because several parameters share a type and a swap would still
      // compile.
      return new PasswordForgetActivityBinding((LinearLayout) rootView, commitButton,
          resetCountdown, codeEdit, emailEdit, loginPasswordEdit, loginPasswordAgainEdit,
          bodyLayout, emailLayout, tipsLayout, loginPasswordFrame, loginPasswordAgainFrame);
    }
    // getResourceName resolves id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
