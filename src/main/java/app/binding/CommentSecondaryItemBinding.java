/*
 * Gives typed access to the sixteen named child views and the RelativeLayout root of the
 * comment_secondary_item layout. Both inflate overloads inflate the layout and pass the tree to
 * bind, and bind can also be called directly on a tree from elsewhere. bind looks up the children
 * one at a time in a fixed order and builds the binding only when every lookup succeeds. If any
 * lookup fails, it throws instead of returning, so a binding from bind or inflate never has a null
 * field. The views themselves belong to the inflated tree; the binding only holds references to
 * them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.ExpandableTextView;
import com.hjq.shape.view.ShapeTextView;

public final class CommentSecondaryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout before storing it here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLiked;

  @NonNull
  public final ImageView ivNameReply;

  @NonNull
  public final LinearLayout llBtnLiked;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Declared with its custom type, so callers reach ExpandableTextView methods through this field
   * without casting.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReply;

  /**
   * This and the next four fields are all ShapeTextView, and each is found by its own ID, so none
   * of them can stand in for another.
   */
  @NonNull
  public final ShapeTextView tvTagAuthor;

  @NonNull
  public final ShapeTextView tvTagAuthor2;

  @NonNull
  public final ShapeTextView tvTagOwn;

  @NonNull
  public final ShapeTextView tvTagOwn2;

  @NonNull
  public final ShapeTextView tvTagTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes all seventeen views in the order bind finds them and stores them unchecked; calling it
   * directly skips the missing-view check that bind performs.
   */
  public CommentSecondaryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivLiked,
      @NonNull ImageView ivNameReply, @NonNull LinearLayout llBtnLiked,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTag,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvNameReply, @NonNull ShapeTextView tvTagAuthor,
      @NonNull ShapeTextView tvTagAuthor2, @NonNull ShapeTextView tvTagOwn,
      @NonNull ShapeTextView tvTagOwn2, @NonNull ShapeTextView tvTagTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLiked = ivLiked;
    this.ivNameReply = ivNameReply;
    this.llBtnLiked = llBtnLiked;
    this.llName = llName;
    this.llTag = llTag;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvNameReply = tvNameReply;
    this.tvTagAuthor = tvTagAuthor;
    this.tvTagAuthor2 = tvTagAuthor2;
    this.tvTagOwn = tvTagOwn;
    this.tvTagOwn2 = tvTagOwn2;
    this.tvTagTop = tvTagTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout rather than the plain View of the interface.
    return rootView;
  }

  @NonNull
  public static CommentSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the call returns the layout's root and not the parent;
    // the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.comment_secondary_item, parent, false);
    // When attaching, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSecondaryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw below,
    // carrying the failing ID in id.
    missingId: {
      // Resource IDs here use underscores while the fields use camel case, so a failing lookup is
      // reported under the underscore name, such as iv_avatar.
      id = R.id.iv_avatar;
      // A matching ID on a view of another type makes this cast throw ClassCastException, not the
      // missing-view exception.
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_liked;
      AppCompatImageView ivLiked = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiked == null) {
        break missingId;
      }

      id = R.id.iv_name_reply;
      ImageView ivNameReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNameReply == null) {
        break missingId;
      }

      id = R.id.ll_btn_liked;
      LinearLayout llBtnLiked = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnLiked == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Lookups run in field order; if tv_content and tv_time are both absent, the tv_content
      // break fires first and tv_time is never looked up.
      ExpandableTextView tvContent = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_reply;
      TextView tvNameReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameReply == null) {
        break missingId;
      }

      id = R.id.tv_tag_author;
      ShapeTextView tvTagAuthor = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagAuthor == null) {
        break missingId;
      }

      id = R.id.tv_tag_author2;
      ShapeTextView tvTagAuthor2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagAuthor2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_own;
      ShapeTextView tvTagOwn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagOwn == null) {
        break missingId;
      }

      id = R.id.tv_tag_own2;
      ShapeTextView tvTagOwn2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagOwn2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_top;
      ShapeTextView tvTagTop = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CommentSecondaryItemBinding((RelativeLayout) rootView, ivAvatar, ivLiked,
          ivNameReply, llBtnLiked, llName, llTag, tvContent, tvLikeNum, tvName, tvNameReply,
          tvTagAuthor, tvTagAuthor2, tvTagOwn, tvTagOwn2, tvTagTop, tvTime);
    }
    // The resource name gives a readable ID in package:type/entry form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
