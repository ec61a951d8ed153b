/*
 * Turns one menu_dialog layout into an object of final view fields: CardViews, ShapeLinearLayouts,
 * a RelativeLayout, TextViews and plain View fields. Either inflate overload creates the tree and
 * delegates to bind. bind walks the required ids in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first absent id. The layout root is kept as
 * both root and rootAlias, which reference the same ShapeLinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource R.layout.menu_dialog.
 */
public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final RelativeLayout rlBtnPopularize;

  @NonNull
  public final ShapeLinearLayout sllBody;

  @NonNull
  public final ShapeLinearLayout sllCancel;

  /**
   * Same object as root; bind casts rootView once for this field and once more for root.
   */
  @NonNull
  public final ShapeLinearLayout rootAlias;

  @NonNull
  public final TextView tvBtnAnim;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnDel;

  @NonNull
  public final TextView tvBtnEdit;

  @NonNull
  public final TextView tvPopularize;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one exists
   * first.
   */
  public MenuDialogBinding(@NonNull ShapeLinearLayout root, @NonNull CardView cvBody,
      @NonNull CardView cvCancel, @NonNull RelativeLayout rlBtnPopularize,
      @NonNull ShapeLinearLayout sllBody, @NonNull ShapeLinearLayout sllCancel,
      @NonNull ShapeLinearLayout rootAlias, @NonNull TextView tvBtnAnim,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnDel, @NonNull TextView tvBtnEdit,
      @NonNull TextView tvPopularize, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.root = root;
    this.cvBody = cvBody;
    this.cvCancel = cvCancel;
    this.rlBtnPopularize = rlBtnPopularize;
    this.sllBody = sllBody;
    this.sllCancel = sllCancel;
    this.rootAlias = rootAlias;
    this.tvBtnAnim = tvBtnAnim;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnDel = tvBtnDel;
    this.tvBtnEdit = tvBtnEdit;
    this.tvPopularize = tvPopularize;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the menu root instead of parent, so bind always
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fourteen children in field order. The first null from ViewBindings.a abandons the block,
   * and the id then in id goes into the exception message.
   */
  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves the failing id behind. For example, if
    // vLine2 is absent, the checks through vLine pass and id is R.id.vLine2 at the throw.
    int id;
    missingId: {
      id = R.id.cvBody;
      CardView cvBody = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.id.cvCancel;
      CardView cvCancel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.rlBtnPopularize;
      // Throws ClassCastException, not the missing-view error, if this id exists but is not a
      // RelativeLayout.
      RelativeLayout rlBtnPopularize = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBtnPopularize == null) {
        break missingId;
      }

      id = R.id.sllBody;
      ShapeLinearLayout sllBody = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sllBody == null) {
        break missingId;
      }

      id = R.id.sllCancel;
      ShapeLinearLayout sllCancel = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sllCancel == null) {
        break missingId;
      }

      // Runs only after the first five children are found. If the root is not a ShapeLinearLayout,
      // this throws ClassCastException before the TextViews and plain View fields are checked.
      ShapeLinearLayout rootAlias = (ShapeLinearLayout) rootView;

      id = R.id.tvBtnAnim;
      TextView tvBtnAnim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAnim == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnDel;
      TextView tvBtnDel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDel == null) {
        break missingId;
      }

      id = R.id.tvBtnEdit;
      TextView tvBtnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      id = R.id.tvPopularize;
      TextView tvPopularize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopularize == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast: these three are held as plain View, so any view type with this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded, so every field passed here is
      // non-null.
      return new MenuDialogBinding((ShapeLinearLayout) rootView, cvBody, cvCancel,
          rlBtnPopularize, sllBody, sllCancel, rootAlias, tvBtnAnim, tvBtnCancel, tvBtnDel,
          tvBtnEdit, tvPopularize, vLine, vLine2, vLine3);
    }
    // getResourceName gives the id's package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
