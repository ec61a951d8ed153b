package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

public final class SettingAuthStatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatCheckBox rbCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public SettingAuthStatusItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatCheckBox rbCheck, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.rbCheck = rbCheck;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingAuthStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false returns an unattached row that has the parent's
   * layout params, for containers that attach rows themselves.
   */
  @NonNull
  public static SettingAuthStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_auth_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAuthStatusItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A view of another class under this ID passes the null check but fails the implicit cast to
      // AppCompatCheckBox with ClassCastException, rather than raising the missing-view error.
      id = R.id.rb_check;
      AppCompatCheckBox rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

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

      return new SettingAuthStatusItemBinding((LinearLayout) rootView, rbCheck, tvContent,
          tvTitle);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null; for
    // example, a missing title gives a message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
