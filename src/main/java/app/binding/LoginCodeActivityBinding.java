/*
 * Gives typed access to the four named child views, among them a PassWordLayout and a
 * CountdownView, and the LinearLayout root of the login_code_activity layout. inflate produces the
 * tree and bind resolves each child by ID in a fixed order. bind returns a binding only when all
 * four are found and throws otherwise, so a binding from bind or inflate has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.passwordlayout.PassWordLayout;
import com.peldavex.widget.view.CountdownView;

public final class LoginCodeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as PassWordLayout, so its own methods are reachable without a cast; bind fails with
   * ClassCastException if the view with this ID has another type.
   */
  @NonNull
  public final PassWordLayout codeLayout;

  @NonNull
  public final CountdownView cvResetCountdown;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the five views as given; only bind checks that they exist.
   */
  public LoginCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PassWordLayout codeLayout, @NonNull CountdownView cvResetCountdown,
      @NonNull LinearLayout llTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.cvResetCountdown = cvResetCountdown;
    this.llTips = llTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, so the caller that adds it to a container
    // provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's root, which bind needs, while the parent still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.login_code_activity, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing ID in it; if codeLayout and
      // tvTips are both absent, only codeLayout is reported.
      id = R.id.codeLayout;
      PassWordLayout codeLayout = (PassWordLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.cvResetCountdown;
      CountdownView cvResetCountdown = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (cvResetCountdown == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; casting rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new LoginCodeActivityBinding((LinearLayout) rootView, codeLayout, cvResetCountdown,
          llTips, tvTips);
    }
    // Only a break reaches this line; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
