package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ClearEditText;
import com.peldavex.widget.view.CountdownView;
import com.peldavex.widget.view.PasswordEditText;
import com.peldavex.widget.view.SubmitButton;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Binding for password_forget_activity. All eleven child views are required, plus the root.
 */
public final class PasswordForgetActivityBinding implements b_2 {
  @o0_2 public final LinearLayout rootView;

  @o0_2 public final SubmitButton commitButton;

  @o0_2 public final CountdownView resetCountdown;

  @o0_2 public final EditText codeEdit;

  @o0_2 public final ClearEditText emailEdit;

  @o0_2 public final PasswordEditText loginPasswordEdit;

  @o0_2 public final PasswordEditText loginPasswordAgainEdit;

  @o0_2 public final LinearLayout bodyLayout;

  @o0_2 public final ShapeLinearLayout emailLayout;

  @o0_2 public final LinearLayout tipsLayout;

  @o0_2 public final ShapeFrameLayout loginPasswordFrame;

  @o0_2 public final ShapeFrameLayout loginPasswordAgainFrame;

  /**
   * The constructor checks nothing. Only bind guarantees that every argument is non-null.
   */
  public PasswordForgetActivityBinding(@o0_2 LinearLayout rootView,
      @o0_2 SubmitButton commitButton, @o0_2 CountdownView resetCountdown,
      @o0_2 EditText codeEdit, @o0_2 ClearEditText emailEdit,
      @o0_2 PasswordEditText loginPasswordEdit,
      @o0_2 PasswordEditText loginPasswordAgainEdit, @o0_2 LinearLayout bodyLayout,
      @o0_2 ShapeLinearLayout emailLayout, @o0_2 LinearLayout tipsLayout,
      @o0_2 ShapeFrameLayout loginPasswordFrame,
      @o0_2 ShapeFrameLayout loginPasswordAgainFrame) {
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
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static PasswordForgetActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PasswordForgetActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below is the only attach, and it happens at
    // most once.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    // A null parent with attachToParent set fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PasswordForgetActivityBinding bind(@o0_2 View rootView) {
    // Tracks the ID being looked up so the exception can name it. It must be assigned before each
    // lookup, or a miss would report the previous view.
    int id;
    missingId: {
      id = R.ViewIds.btnCommit;
      SubmitButton commitButton = (SubmitButton) c_2.a(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.ViewIds.cvResetCountdown;
      CountdownView resetCountdown = (CountdownView) c_2.a(rootView, id);
      if (resetCountdown == null) {
        break missingId;
      }

      // A view of some other class under this ID fails the cast with ClassCastException instead of
      // taking the missing-view path.
      id = R.ViewIds.etCode;
      EditText codeEdit = (EditText) c_2.a(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.ViewIds.etEmail;
      ClearEditText emailEdit = (ClearEditText) c_2.a(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.ViewIds.etLoginPassword;
      PasswordEditText loginPasswordEdit = (PasswordEditText) c_2.a(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.ViewIds.etLoginPasswordAgain;
      PasswordEditText loginPasswordAgainEdit = (PasswordEditText) c_2.a(rootView, id);
      if (loginPasswordAgainEdit == null) {
        break missingId;
      }

      id = R.ViewIds.llBody;
      LinearLayout bodyLayout = (LinearLayout) c_2.a(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.llEmail;
      ShapeLinearLayout emailLayout = (ShapeLinearLayout) c_2.a(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.ViewIds.llTips;
      LinearLayout tipsLayout = (LinearLayout) c_2.a(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.sflLoginPassword;
      ShapeFrameLayout loginPasswordFrame = (ShapeFrameLayout) c_2.a(rootView, id);
      if (loginPasswordFrame == null) {
        break missingId;
      }

      id = R.ViewIds.sflLoginPasswordAgain;
      ShapeFrameLayout loginPasswordAgainFrame = (ShapeFrameLayout) c_2.a(rootView, id);
      if (loginPasswordAgainFrame == null) {
        break missingId;
      }

      // The root must be a LinearLayout. It is cast only after all eleven children were found.
      return new PasswordForgetActivityBinding((LinearLayout) rootView, commitButton,
          resetCountdown, codeEdit, emailEdit, loginPasswordEdit, loginPasswordAgainEdit,
          bodyLayout, emailLayout, tipsLayout, loginPasswordFrame, loginPasswordAgainFrame);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
