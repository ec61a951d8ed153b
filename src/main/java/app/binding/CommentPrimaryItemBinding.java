/*
 * Holds typed references to the thirteen child views of one inflated comment row, plus its
 * LinearLayout root. Callers either inflate the layout through an inflate overload or hand an
 * existing view to bind. Both routes end in bind, which finds every child by resource id and
 * passes them to the constructor. Because all fields are final, each instance stays tied to the
 * one view tree it was built from. A missing child stops construction with an exception that names
 * the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.ExpandableTextView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentPrimaryItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, which getRoot also returns; bind gets it by casting the passed
   * view, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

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
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReply;

  @NonNull
  public final ShapeTextView tvTagAuthor;

  @NonNull
  public final ShapeTextView tvTagOwn;

  @NonNull
  public final ShapeTextView tvTagTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the references and checks nothing, so code that calls this directly must pass
   * views that really sit in root's tree.
   */
  public CommentPrimaryItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivLiked,
      @NonNull ImageView ivNameReply, @NonNull LinearLayout llBtnLiked,
      @NonNull LinearLayout llName, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvNameReply,
      @NonNull ShapeTextView tvTagAuthor, @NonNull ShapeTextView tvTagOwn,
      @NonNull ShapeTextView tvTagTop, @NonNull TextView tvTime) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivLiked = ivLiked;
    this.ivNameReply = ivNameReply;
    this.llBtnLiked = llBtnLiked;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvNameReply = tvNameReply;
    this.tvTagAuthor = tvTagAuthor;
    this.tvTagOwn = tvTagOwn;
    this.tvTagTop = tvTagTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the layout's root-level layout parameters have nothing to resolve against, and
   * the new row stays unattached.
   */
  @NonNull
  public static CommentPrimaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPrimaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, because bind needs that root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.comment_primary_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView must be the layout's LinearLayout root,
   * since it is cast to that type when the holder is built.
   */
  @NonNull
  public static CommentPrimaryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // for example, if every lookup up to tv_name succeeds and that one returns null, the block
    // exits with id equal to R.id.tv_name.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_liked;
      AppCompatImageView ivLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivLiked == null) {
        break missingId;
      }

      id = R.id.iv_name_reply;
      ImageView ivNameReply = ViewBindings.findChildViewById(rootView, id);
      if (ivNameReply == null) {
        break missingId;
      }

      id = R.id.ll_btn_liked;
      LinearLayout llBtnLiked = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLiked == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_reply;
      TextView tvNameReply = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReply == null) {
        break missingId;
      }

      id = R.id.tv_tag_author;
      ShapeTextView tvTagAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAuthor == null) {
        break missingId;
      }

      id = R.id.tv_tag_own;
      ShapeTextView tvTagOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOwn == null) {
        break missingId;
      }

      id = R.id.tv_tag_top;
      ShapeTextView tvTagTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new CommentPrimaryItemBinding((LinearLayout) rootView, ivAvatar, ivLiked, ivNameReply,
          llBtnLiked, llName, tvContent, tvLikeNum, tvName, tvNameReply, tvTagAuthor, tvTagOwn,
          tvTagTop, tvTime);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
