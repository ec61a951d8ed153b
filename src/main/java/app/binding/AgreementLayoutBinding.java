/*
 * Gives typed access to the views of the agreement layout. inflate builds the view tree and hands
 * the root to bind, which looks up each required child by id and packs them into a holder whose
 * fields are fixed at construction. The checkbox and three text views are found under the root,
 * while llAgreement is the root itself. A missing child stops binding with a NullPointerException
 * naming the resource, so callers get either a complete holder or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.agtechltd.tofai.R;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgreementLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheckbox;

  /**
   * Same object as rootView; bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvBtnCheckbox;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  public AgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbCheckbox, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvBtnCheckbox, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.llAgreement = llAgreement;
    this.tvBtnCheckbox = tvBtnCheckbox;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but the inflater never
    // attaches it; attaching happens only through the addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cbCheckbox;
      AppCompatCheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llAgreement = (LinearLayout) rootView;

      id = R.id.tvBtnCheckbox;
      TextView tvBtnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheckbox == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new AgreementLayoutBinding((LinearLayout) rootView, cbCheckbox, llAgreement,
          tvBtnCheckbox, tvPrivacyAgreement, tvUserAgreement);
    }
    // id still holds the last id tried, which is the one that failed: a missing
    // tvPrivacyAgreement, for example, yields its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
