/*
 * Gives typed access to the nine child views of a remark-editing item whose root is a
 * RelativeLayout. The inflate overloads create the layout and then delegate to bind. Code that
 * already has the inflated view can call bind directly. bind resolves each child by id in a fixed
 * order, and it either builds the holder or throws with the name of the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupCreateOpenRemarkItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it from the incoming view, so that view must
   * really be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CardView cvAiListLayout;

  @NonNull
  public final EditText edtOpenRemark;

  @NonNull
  public final ScaleImageView ivBtnDelOpenRemark;

  @NonNull
  public final ImageView ivTitleAvatar;

  @NonNull
  public final ImageView ivTitleEnter;

  @NonNull
  public final RecyclerView rvAiListLayout;

  @NonNull
  public final ShapeLinearLayout sllBtnTitle;

  @NonNull
  public final TextView tvOpenRemarkNum;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Plain assignment with no validation, so bind is the path that guarantees every reference was
   * actually found under root.
   */
  public GroupCreateOpenRemarkItemBinding(@NonNull RelativeLayout root,
      @NonNull CardView cvAiListLayout, @NonNull EditText edtOpenRemark,
      @NonNull ScaleImageView ivBtnDelOpenRemark, @NonNull ImageView ivTitleAvatar,
      @NonNull ImageView ivTitleEnter, @NonNull RecyclerView rvAiListLayout,
      @NonNull ShapeLinearLayout sllBtnTitle, @NonNull TextView tvOpenRemarkNum,
      @NonNull TextView tvTitleName) {
    this.root = root;
    this.cvAiListLayout = cvAiListLayout;
    this.edtOpenRemark = edtOpenRemark;
    this.ivBtnDelOpenRemark = ivBtnDelOpenRemark;
    this.ivTitleAvatar = ivTitleAvatar;
    this.ivTitleEnter = ivTitleEnter;
    this.rvAiListLayout = rvAiListLayout;
    this.sllBtnTitle = sllBtnTitle;
    this.tvOpenRemarkNum = tvOpenRemarkNum;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupCreateOpenRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCreateOpenRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.group_create_open_remark_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would fail at addView, so callers that attach must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCreateOpenRemarkItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // Each step writes id before its lookup, so the value left when the block breaks is exactly
    // the id whose lookup failed; for example, a layout without ivTitleEnter leaves id at
    // R.id.ivTitleEnter, even though four earlier views were found.
    missingId: {
      id = R.id.cvAiListLayout;
      CardView cvAiListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvAiListLayout == null) {
        break missingId;
      }

      id = R.id.edtOpenRemark;
      EditText edtOpenRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtOpenRemark == null) {
        break missingId;
      }

      id = R.id.ivBtnDelOpenRemark;
      ScaleImageView ivBtnDelOpenRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDelOpenRemark == null) {
        break missingId;
      }

      id = R.id.ivTitleAvatar;
      ImageView ivTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAvatar == null) {
        break missingId;
      }

      id = R.id.ivTitleEnter;
      ImageView ivTitleEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleEnter == null) {
        break missingId;
      }

      id = R.id.rvAiListLayout;
      RecyclerView rvAiListLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvAiListLayout == null) {
        break missingId;
      }

      id = R.id.sllBtnTitle;
      ShapeLinearLayout sllBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (sllBtnTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenRemarkNum;
      TextView tvOpenRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemarkNum == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Only reached once all nine children are non-null.
      return new GroupCreateOpenRemarkItemBinding((RelativeLayout) rootView, cvAiListLayout,
          edtOpenRemark, ivBtnDelOpenRemark, ivTitleAvatar, ivTitleEnter, rvAiListLayout,
          sllBtnTitle, tvOpenRemarkNum, tvTitleName);
    }
    // getResourceName maps the int id back to its declared name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
