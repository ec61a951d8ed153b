/*
 * Binds the login_phone_activity layout: a LinearLayout root holding a submit button, a countdown
 * view, three text inputs, a captcha image and three containers. The inflate overloads load the
 * layout and pass the root to bind, which checks nine child ids in order inside a labeled block.
 * Each step records its id before the lookup. A null result therefore breaks out with id still
 * naming the missing child, and the code after the block turns that into an exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ClearEditText;
import com.peldavex.widget.view.CountdownView;
import com.peldavex.widget.view.SubmitButton;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LoginPhoneActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton commitButton;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText imageCaptchaInput;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ShapeLinearLayout phoneLayout;

  @NonNull
  public final LinearLayout tips;

  /**
   * Takes the views already resolved by bind; calling it directly skips every presence and type
   * check.
   */
  public LoginPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton commitButton, @NonNull CountdownView countdown,
      @NonNull EditText codeInput, @NonNull EditText imageCaptchaInput,
      @NonNull ClearEditText phoneInput, @NonNull ImageView captchaImage,
      @NonNull LinearLayout body, @NonNull ShapeLinearLayout phoneLayout,
      @NonNull LinearLayout tips) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.countdown = countdown;
    this.codeInput = codeInput;
    this.imageCaptchaInput = imageCaptchaInput;
    this.phoneInput = phoneInput;
    this.captchaImage = captchaImage;
    this.body = body;
    this.phoneLayout = phoneLayout;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters here. The addView below attaches by
    // hand and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.login_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order matters for the error. If both etCode and llTips are absent, the block breaks at
      // etCode and the message names it, leaving llTips unchecked.
      id = R.id.btnCommit;
      SubmitButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cvResetCountdown;
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etImageCaptcha;
      EditText imageCaptchaInput = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptchaInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // Each lookup's result is assigned to its declared type. A view with this id but of another
      // class therefore throws ClassCastException rather than breaking out.
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.ivCaptcha;
      ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ShapeLinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast to LinearLayout is the last
      // thing that can fail.
      return new LoginPhoneActivityBinding((LinearLayout) rootView, commitButton, countdown,
          codeInput, imageCaptchaInput, phoneInput, captchaImage, body, phoneLayout, tips);
    }
    // id now holds whichever of the nine ids came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
