/*
 * Wraps the album_item layout so callers get its root LinearLayout and four child views as typed
 * final fields. Both inflate overloads end in bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first id it could not find. A binding is therefore only
 * created with every field set, and getRoot returns the same root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ScaleImageView ivAlbumIcon;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox rbAlbumCheck;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvAlbumName;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvAlbumRemark;

  public AlbumItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ScaleImageView ivAlbumIcon, @androidx.annotation.NonNull AppCompatCheckBox rbAlbumCheck,
      @androidx.annotation.NonNull AppCompatTextView tvAlbumName, @androidx.annotation.NonNull AppCompatTextView tvAlbumRemark) {
    this.rootView = rootView;
    this.ivAlbumIcon = ivAlbumIcon;
    this.rbAlbumCheck = rbAlbumCheck;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumRemark = tvAlbumRemark;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AlbumItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AlbumItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a parent only supplies layout params and addView below
    // does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AlbumItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id holds the first missing view:
    // if the icon is found but the check box is not, the message names rb_album_check.
    missingId: {
      id = R.id.iv_album_icon;
      ScaleImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.rb_album_check;
      AppCompatCheckBox rbAlbumCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbAlbumCheck == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_remark;
      AppCompatTextView tvAlbumRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumRemark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AlbumItemBinding((LinearLayout) rootView, ivAlbumIcon, rbAlbumCheck, tvAlbumName,
          tvAlbumRemark);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
