/*
 * Binds the member_list_item layout, whose eight required children are a header icon and title
 * plus an image, a title text and a number text for each of the HalfYearVip and MonthVip groups.
 * inflate creates the LinearLayout tree and passes it to bind. bind checks the children in
 * alphabetical id order and throws on the first missing one. A complete lookup yields a holder
 * whose nine final fields callers read directly.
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MemberListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed AppCompatImageView, as is ivMonthVip, while ivIcon is a plain ImageView; the casts in
   * bind rely on these exact classes.
   */
  @NonNull
  public final AppCompatImageView ivHalfYearVip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMonthVip;

  @NonNull
  public final TextView tvHalfYearVipNum;

  @NonNull
  public final TextView tvHalfYearVipTitle;

  @NonNull
  public final TextView tvMonthVipNum;

  @NonNull
  public final TextView tvMonthVipTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given; a caller using this directly instead of bind must pass
   * views from one tree itself, since nothing here checks that.
   */
  public MemberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHalfYearVip, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivMonthVip, @NonNull TextView tvHalfYearVipNum,
      @NonNull TextView tvHalfYearVipTitle, @NonNull TextView tvMonthVipNum,
      @NonNull TextView tvMonthVipTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHalfYearVip = ivHalfYearVip;
    this.ivIcon = ivIcon;
    this.ivMonthVip = ivMonthVip;
    this.tvHalfYearVipNum = tvHalfYearVipNum;
    this.tvHalfYearVipTitle = tvHalfYearVipTitle;
    this.tvMonthVipNum = tvMonthVipNum;
    this.tvMonthVipTitle = tvMonthVipTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build params for, so the root's layout_
    // attributes from the XML are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivHalfYearVip;
      // Lookups run top to bottom and stop at the first null, so with ivIcon and tvTitle both
      // absent only ivIcon is reported.
      AppCompatImageView ivHalfYearVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHalfYearVip == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMonthVip;
      AppCompatImageView ivMonthVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMonthVip == null) {
        break missingId;
      }

      id = R.id.tvHalfYearVipNum;
      TextView tvHalfYearVipNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYearVipNum == null) {
        break missingId;
      }

      id = R.id.tvHalfYearVipTitle;
      TextView tvHalfYearVipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYearVipTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthVipNum;
      TextView tvMonthVipNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthVipNum == null) {
        break missingId;
      }

      id = R.id.tvMonthVipTitle;
      TextView tvMonthVipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthVipTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eight children were found; a root of
      // another class throws ClassCastException here.
      return new MemberListItemBinding((LinearLayout) rootView, ivHalfYearVip, ivIcon, ivMonthVip,
          tvHalfYearVipNum, tvHalfYearVipTitle, tvMonthVipNum, tvMonthVipTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type; the
    // message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
