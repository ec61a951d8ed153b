/*
 * Holds the title and content text views of notification_permissions_dialog, with the
 * ShapeLinearLayout root exposed twice, as root and contentRoot. bind casts the root, looks up the
 * two text views by id, and throws naming the first one missing. inflate only creates the tree and
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationPermissionsDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ShapeLinearLayout root;

  @androidx.annotation.NonNull
  public final ShapeLinearLayout contentRoot;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  public NotificationPermissionsDialogBinding(@androidx.annotation.NonNull ShapeLinearLayout root,
      @androidx.annotation.NonNull ShapeLinearLayout contentRoot, @androidx.annotation.NonNull TextView tvContent,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.root = root;
    this.contentRoot = contentRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static NotificationPermissionsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NotificationPermissionsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the inflater does not attach. With attachToParent true
    // the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_permissions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NotificationPermissionsDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // contentRoot is the root itself rather than a child, so this cast can only throw
      // ClassCastException, never the missing-view exception below.
      ShapeLinearLayout contentRoot = (ShapeLinearLayout) rootView;

      // Content is looked up before title, so if both are absent the error names tv_content.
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

      return new NotificationPermissionsDialogBinding((ShapeLinearLayout) rootView, contentRoot,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
