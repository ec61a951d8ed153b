/*
 * Binds the mine_talked_and_follow_list_fragment_item layout: a RelativeLayout row with an avatar
 * frame and image, a plot icon, a SmartStackedAvatarView, title, content and time texts, and an
 * unread badge. inflate builds the row, and bind resolves eight children by id in a fixed order:
 * flAvatar, ivAvatar, ivPlotIcon, smartStackedAvatars, tvContent, tvTime, tvTitle, tvUnread. The
 * ninth reference, selectedIcon, is the root itself. The first id not found aborts the chain and
 * is named in a NullPointerException; the binding is returned only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.groupavatar.SmartStackedAvatarView;
import com.hjq.shape.view.ShapeTextView;

public final class MineTalkedAndFollowListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlotIcon;

  /**
   * Not a child view: it holds the same RelativeLayout as rootView, so changes to it, such as
   * visibility or background, apply to the whole row.
   */
  @NonNull
  public final RelativeLayout selectedIcon;

  @NonNull
  public final SmartStackedAvatarView smartStackedAvatars;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUnread;

  public MineTalkedAndFollowListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPlotIcon, @NonNull RelativeLayout selectedIcon,
      @NonNull SmartStackedAvatarView smartStackedAvatars, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ShapeTextView tvUnread) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivPlotIcon = ivPlotIcon;
    this.selectedIcon = selectedIcon;
    this.smartStackedAvatars = smartStackedAvatars;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTalkedAndFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTalkedAndFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.mine_talked_and_follow_list_fragment_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTalkedAndFollowListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlotIcon;
      ImageView ivPlotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlotIcon == null) {
        break missingId;
      }

      // Assigned between lookups without a null check, since it is just the root cast to
      // RelativeLayout. It cannot make bind fail on a missing id, but a root of another type
      // throws ClassCastException here before the later ids are checked.
      RelativeLayout selectedIcon = (RelativeLayout) rootView;

      id = R.id.smartStackedAvatars;
      SmartStackedAvatarView smartStackedAvatars = ViewBindings.findChildViewById(rootView, id);
      if (smartStackedAvatars == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      ShapeTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; selectedIcon and rootView are the same object.
      return new MineTalkedAndFollowListItemBinding((RelativeLayout) rootView, flAvatar, ivAvatar,
          ivPlotIcon, selectedIcon, smartStackedAvatars, tvContent, tvTime, tvTitle, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
