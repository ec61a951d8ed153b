/*
 * Wraps a popup layout made of a LinearLayout root, a framed list holder, a RecyclerView and a
 * divider view. The layout is inflated through inflate or passed to bind, which finds three of the
 * children by id. The root is exposed twice, as root and as container, and both fields refer to
 * the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageListPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShapeFrameLayout flList;

  /**
   * Same object as root, because bind fills it by casting rootView instead of looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vLine;

  public MessageListPopupBinding(@NonNull LinearLayout root, @NonNull ShapeFrameLayout flList,
      @NonNull LinearLayout container, @NonNull RecyclerView rvList, @NonNull View vLine) {
    this.root = root;
    this.flList = flList;
    this.container = container;
    this.rvList = rvList;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the popup's own root; attaching happens separately when
    // requested.
    View root = inflater.inflate(R.layout.message_list_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.flList;
      ShapeFrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      // No lookup and no break happen here, so container can never be the id reported as missing;
      // only flList, rvList and vLine can trigger the exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast a second time for root, so root and container end up identical.
      return new MessageListPopupBinding((LinearLayout) rootView, flList, container, rvList, vLine);
    }
    // id still holds the last failed lookup's id, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
