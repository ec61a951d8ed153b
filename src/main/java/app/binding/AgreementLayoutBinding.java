package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the checkbox and agreement texts of the agreement_layout layout. llAgreement and rootView
 * refer to the same LinearLayout.
 */
public final class AgreementLayoutBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final AppCompatCheckBox cbCheckbox;

  @o0_2
  public final LinearLayout llAgreement;

  @o0_2
  public final TextView tvBtnCheckbox;

  @o0_2
  public final TextView tvPrivacyAgreement;

  @o0_2
  public final TextView tvUserAgreement;

  public AgreementLayoutBinding(@o0_2 LinearLayout rootView,
      @o0_2 AppCompatCheckBox cbCheckbox, @o0_2 LinearLayout llAgreement,
      @o0_2 TextView tvBtnCheckbox, @o0_2 TextView tvPrivacyAgreement,
      @o0_2 TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.llAgreement = llAgreement;
    this.tvBtnCheckbox = tvBtnCheckbox;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static AgreementLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AgreementLayoutBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AgreementLayoutBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // Only cbCheckbox and the three TextViews are looked up. The root fills llAgreement without a
    // lookup.
    missingId: {
      id = ViewIds.cbCheckbox;
      AppCompatCheckBox cbCheckbox = c_2.a(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      // The root is cast here, before the TextView lookups. A root that is not a LinearLayout
      // fails with ClassCastException even when every child exists.
      LinearLayout llAgreement = (LinearLayout) rootView;

      id = ViewIds.tvBtnCheckbox;
      TextView tvBtnCheckbox = c_2.a(rootView, id);
      if (tvBtnCheckbox == null) {
        break missingId;
      }

      id = ViewIds.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = c_2.a(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = ViewIds.tvUserAgreement;
      TextView tvUserAgreement = c_2.a(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new AgreementLayoutBinding((LinearLayout) rootView, cbCheckbox, llAgreement,
          tvBtnCheckbox, tvPrivacyAgreement, tvUserAgreement);
    }
    // getResourceName returns the id in package:type/entry form. It throws if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
