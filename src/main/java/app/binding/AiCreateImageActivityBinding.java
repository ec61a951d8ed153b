/*
 * Gives typed access to the views of the ai_create_image_activity layout, so callers avoid
 * repeated id lookups. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or straight from bind with a root that is already inflated. bind looks up nineteen
 * required children by id and builds the binding only when every one is present; otherwise it
 * throws NullPointerException naming the first missing id. The root must be a LinearLayout because
 * bind casts it, and every field is final, set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiCreateImageActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; all other fields are views that bind found
   * beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapeEditText edtImageDescription;

  @NonNull
  public final ShapeFrameLayout flImageAdd;

  @NonNull
  public final ScaleImageView ivBtnImageDel;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final ShapeConstraintLayout layoutAuthor;

  @NonNull
  public final LinearLayout llBtnGenerate;

  @NonNull
  public final LinearLayout llImageDescription;

  /**
   * The three radio buttons and rgSex are each looked up by their own id, so each needs an id in
   * the layout even though they belong together.
   */
  @NonNull
  public final AppCompatRadioButton rbSexMan;

  @NonNull
  public final AppCompatRadioButton rbSexOther;

  @NonNull
  public final AppCompatRadioButton rbSexWoman;

  @NonNull
  public final ShapeRadioGroup rgSex;

  @NonNull
  public final RecyclerView rvStyleList;

  /**
   * string1 through string4 are bound by ids of the same names; nothing in this class sets their
   * text.
   */
  @NonNull
  public final TextView string1;

  @NonNull
  public final TextView string2;

  @NonNull
  public final TextView string3;

  @NonNull
  public final TextView string4;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  @NonNull
  public final TextView tvImageDescriptionNum;

  public AiCreateImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ShapeEditText edtImageDescription,
      @NonNull ShapeFrameLayout flImageAdd, @NonNull ScaleImageView ivBtnImageDel,
      @NonNull ImageView ivImageAdd, @NonNull ShapeConstraintLayout layoutAuthor,
      @NonNull LinearLayout llBtnGenerate, @NonNull LinearLayout llImageDescription,
      @NonNull AppCompatRadioButton rbSexMan, @NonNull AppCompatRadioButton rbSexOther,
      @NonNull AppCompatRadioButton rbSexWoman, @NonNull ShapeRadioGroup rgSex,
      @NonNull RecyclerView rvStyleList, @NonNull TextView string1, @NonNull TextView string2,
      @NonNull TextView string3, @NonNull TextView string4, @NonNull ShapeTextView tvBtnConfirm,
      @NonNull TextView tvImageDescriptionNum) {
    this.rootView = rootView;
    this.close = close;
    this.edtImageDescription = edtImageDescription;
    this.flImageAdd = flImageAdd;
    this.ivBtnImageDel = ivBtnImageDel;
    this.ivImageAdd = ivImageAdd;
    this.layoutAuthor = layoutAuthor;
    this.llBtnGenerate = llBtnGenerate;
    this.llImageDescription = llImageDescription;
    this.rbSexMan = rbSexMan;
    this.rbSexOther = rbSexOther;
    this.rbSexWoman = rbSexWoman;
    this.rgSex = rgSex;
    this.rvStyleList = rvStyleList;
    this.string1 = string1;
    this.string2 = string2;
    this.string3 = string3;
    this.string4 = string4;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvImageDescriptionNum = tvImageDescriptionNum;
  }

  /**
   * Satisfies ViewBinding with a narrowed LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent-derived LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static AiCreateImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; when attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static AiCreateImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than
    // parent; parent, when given, still supplies the root's LayoutParams. If parent were returned,
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.ai_create_image_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and fails on the first one missing, so it never
   * returns a partly filled binding.
   */
  @NonNull
  public static AiCreateImageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup so that, on break, it still holds the failing id; for
      // example, if close is found but edtImageDescription is not, id equals
      // R.id.edtImageDescription when control leaves the block.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edtImageDescription;
      ShapeEditText edtImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtImageDescription == null) {
        break missingId;
      }

      id = R.id.flImageAdd;
      ShapeFrameLayout flImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (flImageAdd == null) {
        break missingId;
      }

      id = R.id.ivBtnImageDel;
      ScaleImageView ivBtnImageDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnImageDel == null) {
        break missingId;
      }

      id = R.id.ivImageAdd;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      id = R.id.layoutAuthor;
      ShapeConstraintLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.llBtnGenerate;
      LinearLayout llBtnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGenerate == null) {
        break missingId;
      }

      id = R.id.llImageDescription;
      LinearLayout llImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (llImageDescription == null) {
        break missingId;
      }

      id = R.id.rbSexMan;
      AppCompatRadioButton rbSexMan = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMan == null) {
        break missingId;
      }

      id = R.id.rbSexOther;
      AppCompatRadioButton rbSexOther = ViewBindings.findChildViewById(rootView, id);
      if (rbSexOther == null) {
        break missingId;
      }

      id = R.id.rbSexWoman;
      AppCompatRadioButton rbSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = R.id.rgSex;
      ShapeRadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rvStyleList;
      RecyclerView rvStyleList = ViewBindings.findChildViewById(rootView, id);
      if (rvStyleList == null) {
        break missingId;
      }

      id = R.id.string1;
      TextView string1 = ViewBindings.findChildViewById(rootView, id);
      if (string1 == null) {
        break missingId;
      }

      id = R.id.string2;
      TextView string2 = ViewBindings.findChildViewById(rootView, id);
      if (string2 == null) {
        break missingId;
      }

      id = R.id.string3;
      TextView string3 = ViewBindings.findChildViewById(rootView, id);
      if (string3 == null) {
        break missingId;
      }

      id = R.id.string4;
      TextView string4 = ViewBindings.findChildViewById(rootView, id);
      if (string4 == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvImageDescriptionNum;
      TextView tvImageDescriptionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDescriptionNum == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AiCreateImageActivityBinding((LinearLayout) rootView, close, edtImageDescription,
          flImageAdd, ivBtnImageDel, ivImageAdd, layoutAuthor, llBtnGenerate, llImageDescription,
          rbSexMan, rbSexOther, rbSexWoman, rgSex, rvStyleList, string1, string2, string3, string4,
          tvBtnConfirm, tvImageDescriptionNum);
    }
    // Converts the numeric id into its resource name (package:type/entry form), so the message
    // names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
