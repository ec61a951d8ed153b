/*
 * Binds the email login screen to twenty typed fields plus the root: email, password and code
 * inputs, two countdown views, tab headers and a submit button. inflate creates the tree from the
 * login email layout and passes its root to bind. bind resolves every child in a fixed order,
 * stops at the first one missing and reports its id. The finished binding only holds references to
 * the views; callers configure them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ClearEditText;
import com.peldavex.widget.view.CountdownView;
import com.peldavex.widget.view.PasswordEditText;
import com.peldavex.widget.view.SubmitButton;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnCommit;

  /**
   * The two CountdownView fields share a type, so the compiler cannot tell them apart. Each must
   * stay paired with its own id in bind and its own position in the constructor.
   */
  @NonNull
  public final CountdownView cvResendCountdown;

  @NonNull
  public final CountdownView cvResetCountdown;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final ImageView ivTabBtnLoginCodeLine;

  @NonNull
  public final ImageView ivTabBtnLoginPasswordLine;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBtnResendCode;

  @NonNull
  public final ShapeLinearLayout llEmail;

  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final LinearLayout llLoginPassword;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ShapeFrameLayout sflLoginPassword;

  @NonNull
  public final TextView tvBtnPasswordForget;

  @NonNull
  public final TextView tvTabBtnLoginCode;

  @NonNull
  public final TextView tvTabBtnLoginPassword;

  @NonNull
  public final LinearLayout vTabBtnLoginCode;

  @NonNull
  public final LinearLayout vTabBtnLoginPassword;

  /**
   * Arguments are positional, and many share a type: eight LinearLayout, three TextView, two
   * ImageView and two CountdownView parameters. Swapping two of the same type still compiles but
   * binds the wrong view, so the call in bind must list them in exactly this order.
   */
  public LoginEmailBinding(@NonNull LinearLayout rootView, @NonNull SubmitButton btnCommit,
      @NonNull CountdownView cvResendCountdown, @NonNull CountdownView cvResetCountdown,
      @NonNull EditText etCode, @NonNull ClearEditText etEmail,
      @NonNull PasswordEditText etLoginPassword, @NonNull ImageView ivTabBtnLoginCodeLine,
      @NonNull ImageView ivTabBtnLoginPasswordLine, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llBtnResendCode, @NonNull ShapeLinearLayout llEmail,
      @NonNull LinearLayout llLoginCode, @NonNull LinearLayout llLoginPassword,
      @NonNull LinearLayout llTips, @NonNull ShapeFrameLayout sflLoginPassword,
      @NonNull TextView tvBtnPasswordForget, @NonNull TextView tvTabBtnLoginCode,
      @NonNull TextView tvTabBtnLoginPassword, @NonNull LinearLayout vTabBtnLoginCode,
      @NonNull LinearLayout vTabBtnLoginPassword) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cvResendCountdown = cvResendCountdown;
    this.cvResetCountdown = cvResetCountdown;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etLoginPassword = etLoginPassword;
    this.ivTabBtnLoginCodeLine = ivTabBtnLoginCodeLine;
    this.ivTabBtnLoginPasswordLine = ivTabBtnLoginPasswordLine;
    this.llBody = llBody;
    this.llBtnResendCode = llBtnResendCode;
    this.llEmail = llEmail;
    this.llLoginCode = llLoginCode;
    this.llLoginPassword = llLoginPassword;
    this.llTips = llTips;
    this.sflLoginPassword = sflLoginPassword;
    this.tvBtnPasswordForget = tvBtnPasswordForget;
    this.tvTabBtnLoginCode = tvTabBtnLoginCode;
    this.tvTabBtnLoginPassword = tvTabBtnLoginPassword;
    this.vTabBtnLoginCode = vTabBtnLoginCode;
    this.vTabBtnLoginPassword = vTabBtnLoginPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent contributes only layout parameters. The addView below attaches
    // the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and the first null decides the error. Once one view is missing,
      // the later ones are never looked up.
      id = R.id.btnCommit;
      // findChildViewById is generic, so the class check happens at this assignment. A view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      SubmitButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Both countdown views are required separately. A layout with only one of them fails here or
      // at the next step, with the missing view's id.
      id = R.id.cvResendCountdown;
      CountdownView cvResendCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvResendCountdown == null) {
        break missingId;
      }

      id = R.id.cvResetCountdown;
      CountdownView cvResetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvResetCountdown == null) {
        break missingId;
      }

      // etCode is declared as a plain EditText, so any EditText subclass under this id satisfies
      // the assignment.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      PasswordEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.ivTabBtnLoginCodeLine;
      ImageView ivTabBtnLoginCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBtnLoginCodeLine == null) {
        break missingId;
      }

      id = R.id.ivTabBtnLoginPasswordLine;
      ImageView ivTabBtnLoginPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBtnLoginPasswordLine == null) {
        break missingId;
      }

      // Container views such as llBody are required just like the inputs. Removing one from the
      // layout makes bind throw even if no caller uses that field.
      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llBtnResendCode;
      LinearLayout llBtnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (llBtnResendCode == null) {
        break missingId;
      }

      // llEmail must be a ShapeLinearLayout. A plain LinearLayout under this id passes the null
      // check but fails the assignment with ClassCastException.
      id = R.id.llEmail;
      ShapeLinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llLoginCode;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.llLoginPassword;
      LinearLayout llLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPassword == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.sflLoginPassword;
      ShapeFrameLayout sflLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (sflLoginPassword == null) {
        break missingId;
      }

      id = R.id.tvBtnPasswordForget;
      TextView tvBtnPasswordForget = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPasswordForget == null) {
        break missingId;
      }

      id = R.id.tvTabBtnLoginCode;
      TextView tvTabBtnLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBtnLoginCode == null) {
        break missingId;
      }

      id = R.id.tvTabBtnLoginPassword;
      TextView tvTabBtnLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBtnLoginPassword == null) {
        break missingId;
      }

      id = R.id.vTabBtnLoginCode;
      LinearLayout vTabBtnLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (vTabBtnLoginCode == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty children were found.
      id = R.id.vTabBtnLoginPassword;
      LinearLayout vTabBtnLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (vTabBtnLoginPassword == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new LoginEmailBinding((LinearLayout) rootView, btnCommit, cvResendCountdown,
          cvResetCountdown, etCode, etEmail, etLoginPassword, ivTabBtnLoginCodeLine,
          ivTabBtnLoginPasswordLine, llBody, llBtnResendCode, llEmail, llLoginCode,
          llLoginPassword, llTips, sflLoginPassword, tvBtnPasswordForget, tvTabBtnLoginCode,
          tvTabBtnLoginPassword, vTabBtnLoginCode, vTabBtnLoginPassword);
    }
    // Example: a layout with everything except tvTabBtnLoginCode breaks out at that step. The
    // message then names that id's resource, ending in id/tvTabBtnLoginCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
