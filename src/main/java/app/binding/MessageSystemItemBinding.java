/*
 * Binds the message_system_item layout: a LinearLayout root with two images, a DrawableTextView,
 * three text views and two plain views. Callers inflate it through either overload or bind an
 * existing view. bind resolves eight children in a fixed order and builds a binding only if every
 * one is present. The first missing child ends the search, and its resource name goes into the
 * thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;

public final class MessageSystemItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DrawableTextView btnSeeDes;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * line and topLine are typed as plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View topLine;

  public MessageSystemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView image, @NonNull DrawableTextView btnSeeDes, @NonNull TextView content,
      @NonNull TextView time, @NonNull TextView title, @NonNull View line,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.btnSeeDes = btnSeeDes;
    this.content = content;
    this.time = time;
    this.title = title;
    this.line = line;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent at this point. Attaching is explicit below and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSystemItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // For example, with tvTime missing, the four earlier lookups succeed and id is set to
      // tvTime. That lookup returns null, and the break skips the last three ids.
      id = R.id.ivAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvBtnSeeDes;
      DrawableTextView btnSeeDes = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDes == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // All eight children were found; only the LinearLayout cast of the root can still throw.
      return new MessageSystemItemBinding((LinearLayout) rootView, avatar, image, btnSeeDes,
          content, time, title, line, topLine);
    }
    // The id of the failing lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
