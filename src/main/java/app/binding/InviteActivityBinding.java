package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds the views of the invite_activity layout. They are looked up once in bind and never
 * reassigned.
 */
public final class InviteActivityBinding implements b_2 {
  @o0_2 public final LinearLayout rootView;

  @o0_2 public final LinearLayout codeButtonLayout;

  @o0_2 public final LinearLayout inviteTotalButtonLayout;

  @o0_2 public final ShapeTextView inviteButton;

  @o0_2 public final TextView codeText;

  @o0_2 public final TextView inviteTotalText;

  @o0_2 public final TextView memberCountText;

  @o0_2 public final TextView shareRuleText;

  /**
   * Stores the views without checking them. Callers other than bind must pass non-null views
   * themselves.
   */
  public InviteActivityBinding(@o0_2 LinearLayout rootView,
      @o0_2 LinearLayout codeButtonLayout, @o0_2 LinearLayout inviteTotalButtonLayout,
      @o0_2 ShapeTextView inviteButton, @o0_2 TextView codeText,
      @o0_2 TextView inviteTotalText, @o0_2 TextView memberCountText,
      @o0_2 TextView shareRuleText) {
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
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static InviteActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static InviteActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added at most once, below, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static InviteActivityBinding bind(@o0_2 View rootView) {
    // Holds the ID of the latest lookup, so the message below names the first missing view. Views
    // after it are not checked.
    int id;
    missingId: {
      id = R.ViewIds.llBtnCode;
      LinearLayout codeButtonLayout = (LinearLayout) c_2.a(rootView, id);
      if (codeButtonLayout == null) {
        break missingId;
      }

      id = R.ViewIds.llBtnInviteTotal;
      LinearLayout inviteTotalButtonLayout = (LinearLayout) c_2.a(rootView, id);
      if (inviteTotalButtonLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnInvite;
      ShapeTextView inviteButton = (ShapeTextView) c_2.a(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.ViewIds.tvCode;
      TextView codeText = (TextView) c_2.a(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.ViewIds.tvInviteTotal;
      TextView inviteTotalText = (TextView) c_2.a(rootView, id);
      if (inviteTotalText == null) {
        break missingId;
      }

      id = R.ViewIds.tvMemberCount;
      TextView memberCountText = (TextView) c_2.a(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.ViewIds.tvShareRule;
      TextView shareRuleText = (TextView) c_2.a(rootView, id);
      if (shareRuleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after all
      // seven children were found.
      return new InviteActivityBinding((LinearLayout) rootView, codeButtonLayout,
          inviteTotalButtonLayout, inviteButton, codeText, inviteTotalText, memberCountText,
          shareRuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
