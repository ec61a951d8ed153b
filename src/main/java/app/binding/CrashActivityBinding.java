/*
 * Binds the crash_activity layout: a DrawerLayout root with three icons, two linear containers and
 * three text views that callers reach as final fields. The inflate overloads load the layout and
 * hand the root to bind, which resolves every child by id in a fixed order. Resolution uses a
 * labeled block: each lookup first stores its id in id, and the first null lookup breaks out so
 * the code after the block can report that exact id. No binding is built while a child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The same object as rootView, since bind casts the root itself to fill both fields.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppCompatImageView crashInfoIcon;

  @NonNull
  public final AppCompatImageView restartIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final LinearLayout crashBar;

  @NonNull
  public final LinearLayout crashInfo;

  @NonNull
  public final AppCompatTextView crashInfoText;

  @NonNull
  public final AppCompatTextView crashMessage;

  @NonNull
  public final AppCompatTextView crashTitle;

  public CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull AppCompatImageView crashInfoIcon, @NonNull AppCompatImageView restartIcon,
      @NonNull AppCompatImageView shareIcon, @NonNull LinearLayout crashBar,
      @NonNull LinearLayout crashInfo, @NonNull AppCompatTextView crashInfoText,
      @NonNull AppCompatTextView crashMessage, @NonNull AppCompatTextView crashTitle) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.crashInfoIcon = crashInfoIcon;
    this.restartIcon = restartIcon;
    this.shareIcon = shareIcon;
    this.crashBar = crashBar;
    this.crashInfo = crashInfo;
    this.crashInfoText = crashInfoText;
    this.crashMessage = crashMessage;
    this.crashTitle = crashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it is used only for layout parameters at this point. With
    // attachToParent true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root doubles as the drawer, so no child lookup is needed for it. A root of another
      // type throws ClassCastException here, before any id is checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // Lookups run in this order, so when several children are missing only the first is
      // reported. For example, if tv_crash_info and tv_crash_title are both absent, id still holds
      // tv_crash_info when the break fires, and that name goes into the message.
      id = R.id.iv_crash_info;
      AppCompatImageView crashInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (crashInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView restartIcon = ViewBindings.findChildViewById(rootView, id);
      if (restartIcon == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout crashBar = ViewBindings.findChildViewById(rootView, id);
      if (crashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout crashInfo = ViewBindings.findChildViewById(rootView, id);
      if (crashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView crashInfoText = ViewBindings.findChildViewById(rootView, id);
      if (crashInfoText == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView crashMessage = ViewBindings.findChildViewById(rootView, id);
      if (crashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView crashTitle = ViewBindings.findChildViewById(rootView, id);
      if (crashTitle == null) {
        break missingId;
      }

      return new CrashActivityBinding((DrawerLayout) rootView, drawer, crashInfoIcon, restartIcon,
          shareIcon, crashBar, crashInfo, crashInfoText, crashMessage, crashTitle);
    }
    // This line is reached only through a break, so id is the last id assigned, which belongs to
    // the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
