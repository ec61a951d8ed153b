/*
 * Binds the common_details_dialog layout: inflate builds the tree and passes its root to bind,
 * which looks up four children by id and stores them with the root in final fields. If any child
 * is absent, bind throws naming the first missing id in lookup order. A root that is not a
 * LinearLayout fails the cast only after all four lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDetailsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScaleImageView ivBtnClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLittle;

  @NonNull
  public final TextView tvTitle;

  public CommonDetailsDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull ScaleImageView ivBtnClose, @NonNull TextView tvContent, @NonNull TextView tvLittle,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivBtnClose = ivBtnClose;
    this.tvContent = tvContent;
    this.tvLittle = tvLittle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent;
    // when attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.common_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDetailsDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, so with both tvLittle and tvTitle missing the message names
    // tvLittle.
    missingId: {
      id = R.id.ivBtnClose;
      ScaleImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLittle;
      TextView tvLittle = ViewBindings.findChildViewById(rootView, id);
      if (tvLittle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when no id is missing.
      return new CommonDetailsDialogBinding((LinearLayout) rootView, ivBtnClose, tvContent,
          tvLittle, tvTitle);
    }
    // getResourceName gives a readable name of the form package:id/tvTitle for the message rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
