/*
 * Binds invite_activity, a LinearLayout with seven required descendants (two LinearLayouts, a
 * ShapeTextView and four TextViews) exposed as public final fields. Both inflate overloads end in
 * bind, which fetches each child in a fixed order. bind returns a populated binding when all are
 * found, and otherwise throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

public final class InviteActivityBinding implements ViewBinding {
  /**
   * The inflated layout root itself; getRoot returns this same object.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout codeButtonLayout;

  @NonNull public final LinearLayout inviteTotalButtonLayout;

  @NonNull public final ShapeTextView inviteButton;

  @NonNull public final TextView codeText;

  @NonNull public final TextView inviteTotalText;

  @NonNull public final TextView memberCountText;

  @NonNull public final TextView shareRuleText;

  public InviteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeButtonLayout, @NonNull LinearLayout inviteTotalButtonLayout,
      @NonNull ShapeTextView inviteButton, @NonNull TextView codeText,
      @NonNull TextView inviteTotalText, @NonNull TextView memberCountText,
      @NonNull TextView shareRuleText) {
    this.rootView = rootView;
    this.codeButtonLayout = codeButtonLayout;
    this.inviteTotalButtonLayout = inviteTotalButtonLayout;
    this.inviteButton = inviteButton;
    this.codeText = codeText;
    this.inviteTotalText = inviteTotalText;
    this.memberCountText = memberCountText;
    this.shareRuleText = shareRuleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. addView on the next lines
    // does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so the code after the labelled block can
    // report which one failed.
    int id;
    missingId: {
      id = R.id.llBtnCode;
      // findChildViewById searches beneath rootView, and the cast trusts the layout to declare
      // llBtnCode as a LinearLayout.
      LinearLayout codeButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeButtonLayout == null) {
        break missingId;
      }

      id = R.id.llBtnInviteTotal;
      LinearLayout inviteTotalButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteTotalButtonLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnInvite;
      ShapeTextView inviteButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tvInviteTotal;
      TextView inviteTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteTotalText == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView memberCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.tvShareRule;
      TextView shareRuleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareRuleText == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the root is cast to LinearLayout, matching
      // getRoot's return type.
      return new InviteActivityBinding((LinearLayout) rootView, codeButtonLayout,
          inviteTotalButtonLayout, inviteButton, codeText, inviteTotalText, memberCountText,
          shareRuleText);
    }
    // Example: if tvCode is absent but the earlier ids exist, id equals R.id.tvCode here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
