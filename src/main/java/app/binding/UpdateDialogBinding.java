package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final ShapeTextView stvBtnUpdateClose;

  @NonNull
  public final ShapeTextView stvBtnUpdateNow;

  /**
   * Typed AppCompatTextView, unlike the two plain TextView fields, so the view under this ID must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvUpdateDetails;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateProgress;

  public UpdateDialogBinding(@NonNull FrameLayout root, @NonNull ProgressBar pbUpdateProgress,
      @NonNull ShapeTextView stvBtnUpdateClose, @NonNull ShapeTextView stvBtnUpdateNow,
      @NonNull AppCompatTextView tvUpdateDetails, @NonNull TextView tvUpdateName,
      @NonNull TextView tvUpdateProgress) {
    this.root = root;
    this.pbUpdateProgress = pbUpdateProgress;
    this.stvBtnUpdateClose = stvBtnUpdateClose;
    this.stvBtnUpdateNow = stvBtnUpdateNow;
    this.tvUpdateDetails = tvUpdateDetails;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateProgress = tvUpdateProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout_ attributes are not applied.
   */
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      // Both buttons share the ShapeTextView type, so if the layout swapped the close and now IDs
      // the buttons would bind swapped without any error.
      id = R.id.stv_btn_update_close;
      ShapeTextView stvBtnUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnUpdateClose == null) {
        break missingId;
      }

      id = R.id.stv_btn_update_now;
      ShapeTextView stvBtnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_update_details;
      AppCompatTextView tvUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDetails == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order above.
      return new UpdateDialogBinding((FrameLayout) rootView, pbUpdateProgress,
          stvBtnUpdateClose, stvBtnUpdateNow, tvUpdateDetails, tvUpdateName, tvUpdateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
