/*
 * Binds a dialog layout to typed fields: a checkbox, an agreement row, and message and agreement
 * texts. inflate builds the tree from the compliance dialog layout, optionally adds it to a
 * parent, then passes the root to bind. bind looks up five children in a fixed order and casts the
 * root to LinearLayout. The first null lookup stops the sequence and its id becomes the error
 * message, so a layout with two missing views reports only the earlier one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SmartTextView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComplianceDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheckbox;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvBtnCheckbox;

  @NonNull
  public final SmartTextView tvMessageMessage;

  @NonNull
  public final ShapeTextView tvUserAgreement;

  public ComplianceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbCheckbox, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvBtnCheckbox, @NonNull SmartTextView tvMessageMessage,
      @NonNull ShapeTextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.llAgreement = llAgreement;
    this.tvBtnCheckbox = tvBtnCheckbox;
    this.tvMessageMessage = tvMessageMessage;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplianceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplianceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters. With attachToParent true and a null parent,
    // the addView call below fails.
    View root = inflater.inflate(R.layout.compliance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplianceDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the field order, cbCheckbox first. When several views are missing, only the
      // first one in this order is reported.
      id = R.id.cbCheckbox;
      // findChildViewById returns a generic type. If this id belongs to a view of another class,
      // the assignment throws ClassCastException instead of the missing-view error.
      AppCompatCheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvBtnCheckbox;
      TextView tvBtnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheckbox == null) {
        break missingId;
      }

      id = R.id.tvMessageMessage;
      SmartTextView tvMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMessage == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      ShapeTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ComplianceDialogBinding((LinearLayout) rootView, cbCheckbox, llAgreement,
          tvBtnCheckbox, tvMessageMessage, tvUserAgreement);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, when
    // tvUserAgreement is absent, the name ends in id/tvUserAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
