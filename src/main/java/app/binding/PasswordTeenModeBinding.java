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
import com.hjq.shape.view.ShapeTextView;

public final class PasswordTeenModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PassWordLayout passLayout;

  @NonNull
  public final ShapeTextView tvBtnStepsNext;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public PasswordTeenModeBinding(@NonNull LinearLayout root,
      @NonNull PassWordLayout passLayout, @NonNull ShapeTextView tvBtnStepsNext,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.passLayout = passLayout;
    this.tvBtnStepsNext = tvBtnStepsNext;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasswordTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the tree is returned detached and the caller attaches it, for
   * example through setContentView; with true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static PasswordTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_teen_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordTeenModeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The passLayout lookup runs first, so when several children are missing the error names
      // this one.
      id = R.id.passLayout;
      PassWordLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_steps_next;
      ShapeTextView tvBtnStepsNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStepsNext == null) {
        break missingId;
      }

      // tv_content and tv_title are also used by the auth-status item binding; lookups are scoped
      // to rootView, so the shared names do not collide.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction is reached only with four non-null children, which matches the @NonNull
      // fields.
      return new PasswordTeenModeBinding((LinearLayout) rootView, passLayout, tvBtnStepsNext,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
