package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * A view binding class for the layout resource R.layout.menu_dialog.
 */
public final class MenuDialogBinding implements b_2 {
  @o0_2
  public final ShapeLinearLayout root;

  @o0_2
  public final CardView cvBody;

  @o0_2
  public final CardView cvCancel;

  @o0_2
  public final RelativeLayout rlBtnPopularize;

  @o0_2
  public final ShapeLinearLayout sllBody;

  @o0_2
  public final ShapeLinearLayout sllCancel;

  /**
   * Refers to the same ShapeLinearLayout as root; the two fields are one view.
   */
  @o0_2
  public final ShapeLinearLayout rootAlias;

  @o0_2
  public final TextView tvBtnAnim;

  @o0_2
  public final TextView tvBtnCancel;

  @o0_2
  public final TextView tvBtnDel;

  @o0_2
  public final TextView tvBtnEdit;

  @o0_2
  public final TextView tvPopularize;

  /**
   * The separator views are kept as plain View, so their lookups below need no cast.
   */
  @o0_2
  public final View vLine;

  @o0_2
  public final View vLine2;

  @o0_2
  public final View vLine3;

  public MenuDialogBinding(@o0_2 ShapeLinearLayout root, @o0_2 CardView cvBody,
      @o0_2 CardView cvCancel, @o0_2 RelativeLayout rlBtnPopularize,
      @o0_2 ShapeLinearLayout sllBody, @o0_2 ShapeLinearLayout sllCancel,
      @o0_2 ShapeLinearLayout rootAlias, @o0_2 TextView tvBtnAnim,
      @o0_2 TextView tvBtnCancel, @o0_2 TextView tvBtnDel, @o0_2 TextView tvBtnEdit,
      @o0_2 TextView tvPopularize, @o0_2 View vLine, @o0_2 View vLine2,
      @o0_2 View vLine3) {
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
  @o0_2
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static MenuDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The view is added afterwards, so the returned binding wraps the
   * layout root and not the parent. attachToParent with a null parent fails at addView.
   */
  @o0_2
  public static MenuDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fourteen children in field order. The first null from c_2.a abandons the block,
   * and the id then in id goes into the exception message.
   */
  @o0_2
  public static MenuDialogBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.cvBody;
      CardView cvBody = (CardView) c_2.a(rootView, id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.ViewIds.cvCancel;
      CardView cvCancel = (CardView) c_2.a(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.ViewIds.rlBtnPopularize;
      RelativeLayout rlBtnPopularize = (RelativeLayout) c_2.a(rootView, id);
      if (rlBtnPopularize == null) {
        break missingId;
      }

      id = R.ViewIds.sllBody;
      ShapeLinearLayout sllBody = (ShapeLinearLayout) c_2.a(rootView, id);
      if (sllBody == null) {
        break missingId;
      }

      id = R.ViewIds.sllCancel;
      ShapeLinearLayout sllCancel = (ShapeLinearLayout) c_2.a(rootView, id);
      if (sllCancel == null) {
        break missingId;
      }

      // Cast of the root itself. A root that is not a ShapeLinearLayout throws ClassCastException
      // here, ahead of the text view checks.
      ShapeLinearLayout rootAlias = (ShapeLinearLayout) rootView;

      id = R.ViewIds.tvBtnAnim;
      TextView tvBtnAnim = (TextView) c_2.a(rootView, id);
      if (tvBtnAnim == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnCancel;
      TextView tvBtnCancel = (TextView) c_2.a(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnDel;
      TextView tvBtnDel = (TextView) c_2.a(rootView, id);
      if (tvBtnDel == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnEdit;
      TextView tvBtnEdit = (TextView) c_2.a(rootView, id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      id = R.ViewIds.tvPopularize;
      TextView tvPopularize = (TextView) c_2.a(rootView, id);
      if (tvPopularize == null) {
        break missingId;
      }

      id = R.ViewIds.vLine;
      // Assigned without a cast, so any view type under this id passes. Only a null result stops
      // binding.
      View vLine = c_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.ViewIds.vLine2;
      View vLine2 = c_2.a(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.ViewIds.vLine3;
      View vLine3 = c_2.a(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      return new MenuDialogBinding((ShapeLinearLayout) rootView, cvBody, cvCancel,
          rlBtnPopularize, sllBody, sllCancel, rootAlias, tvBtnAnim, tvBtnCancel, tvBtnDel,
          tvBtnEdit, tvPopularize, vLine, vLine2, vLine3);
    }
    // Full resource name of the first missing id, so the failure points at the layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
