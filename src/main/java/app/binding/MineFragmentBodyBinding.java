/*
 * Holds typed references to the views of the inflated mine_fragment_body layout: image views,
 * layout containers, button rows and text views under a LinearLayout root. inflate inflates the
 * layout and passes its root to bind. bind resolves every view by id in a fixed order, then hands
 * them all to the constructor. The first view not found stops bind with a NullPointerException
 * naming that id, so a usable instance always has every field set. rootView and layoutRoot are the
 * same object, so either can be used to reach the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;

public final class MineFragmentBodyBinding implements ViewBinding {
  /**
   * rootView and layoutRoot both hold the same LinearLayout, because bind casts the one root
   * object for each of them.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * imgInvite, imgInviteShare, imgUidCopy and ivBtnEdit are typed as ScaleImageView. If the layout
   * gives one of these ids to a view of another class, the assignment in bind fails with a
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ScaleImageView imgInvite;

  @NonNull
  public final ScaleImageView imgInviteShare;

  @NonNull
  public final ScaleImageView imgUidCopy;

  /**
   * ivAvatar and ivBannerImage only need to be ImageView instances, so any ImageView subclass in
   * the layout satisfies them.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ScaleImageView ivBtnEdit;

  /**
   * layout3, layoutId and layoutPeople are containers found by id like the other children.
   * layoutId is the view whose id is R.id.layoutId.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final ConstraintLayout layoutId;

  @NonNull
  public final ConstraintLayout layoutPeople;

  /**
   * layoutRoot is never searched for by id. A child search cannot match the root's own id, so bind
   * takes the root itself.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * The llBtn fields are all LinearLayout rows. Each must exist below the root, or bind throws
   * before any instance is built.
   */
  @NonNull
  public final LinearLayout llBtnCandyDetail;

  @NonNull
  public final LinearLayout llBtnCodeCopy;

  @NonNull
  public final LinearLayout llBtnEdit;

  @NonNull
  public final LinearLayout llBtnFollow;

  @NonNull
  public final LinearLayout llBtnLottery;

  @NonNull
  public final LinearLayout llBtnSign;

  @NonNull
  public final LinearLayout llBtnSignIn;

  @NonNull
  public final LinearLayout llBtnTalked;

  @NonNull
  public final LinearLayout llBtnVip;

  /**
   * rlBtnDiamond and rlBtnVip must be RelativeLayout instances. A view of another class with these
   * ids fails the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout rlBtnDiamond;

  @NonNull
  public final RelativeLayout rlBtnVip;

  /**
   * A text view may sit at any depth below the root, not only among its direct children, because
   * the lookup calls findViewById on each child in turn.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvDiamondTitle;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPersonalitySignature;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvTalkedNum;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUidCode;

  @NonNull
  public final TextView tvVipNotTips;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final TextView tvVipNumTips;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * The constructor stores the views it is given without looking anything up or checking for null.
   * bind is the path that guarantees every argument is a real view and that rootView and
   * layoutRoot are the same object.
   */
  public MineFragmentBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView imgInvite, @NonNull ScaleImageView imgInviteShare,
      @NonNull ScaleImageView imgUidCopy, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBannerImage, @NonNull ScaleImageView ivBtnEdit,
      @NonNull LinearLayout layout3, @NonNull ConstraintLayout layoutId,
      @NonNull ConstraintLayout layoutPeople, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBtnCandyDetail, @NonNull LinearLayout llBtnCodeCopy,
      @NonNull LinearLayout llBtnEdit, @NonNull LinearLayout llBtnFollow,
      @NonNull LinearLayout llBtnLottery, @NonNull LinearLayout llBtnSign,
      @NonNull LinearLayout llBtnSignIn, @NonNull LinearLayout llBtnTalked,
      @NonNull LinearLayout llBtnVip, @NonNull RelativeLayout rlBtnDiamond,
      @NonNull RelativeLayout rlBtnVip, @NonNull TextView tvCode, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvDiamondTitle, @NonNull TextView tvFollowNum, @NonNull TextView tvInvite,
      @NonNull TextView tvName, @NonNull TextView tvPeople,
      @NonNull TextView tvPersonalitySignature, @NonNull TextView tvShare,
      @NonNull TextView tvShareNumber, @NonNull TextView tvTalkedNum, @NonNull TextView tvUid,
      @NonNull TextView tvUidCode, @NonNull TextView tvVipNotTips, @NonNull TextView tvVipNum,
      @NonNull TextView tvVipNumTips, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.imgInvite = imgInvite;
    this.imgInviteShare = imgInviteShare;
    this.imgUidCopy = imgUidCopy;
    this.ivAvatar = ivAvatar;
    this.ivBannerImage = ivBannerImage;
    this.ivBtnEdit = ivBtnEdit;
    this.layout3 = layout3;
    this.layoutId = layoutId;
    this.layoutPeople = layoutPeople;
    this.layoutRoot = layoutRoot;
    this.llBtnCandyDetail = llBtnCandyDetail;
    this.llBtnCodeCopy = llBtnCodeCopy;
    this.llBtnEdit = llBtnEdit;
    this.llBtnFollow = llBtnFollow;
    this.llBtnLottery = llBtnLottery;
    this.llBtnSign = llBtnSign;
    this.llBtnSignIn = llBtnSignIn;
    this.llBtnTalked = llBtnTalked;
    this.llBtnVip = llBtnVip;
    this.rlBtnDiamond = rlBtnDiamond;
    this.rlBtnVip = rlBtnVip;
    this.tvCode = tvCode;
    this.tvDiamondNum = tvDiamondNum;
    this.tvDiamondTitle = tvDiamondTitle;
    this.tvFollowNum = tvFollowNum;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvPersonalitySignature = tvPersonalitySignature;
    this.tvShare = tvShare;
    this.tvShareNumber = tvShareNumber;
    this.tvTalkedNum = tvTalkedNum;
    this.tvUid = tvUid;
    this.tvUidCode = tvUidCode;
    this.tvVipNotTips = tvVipNotTips;
    this.tvVipNum = tvVipNum;
    this.tvVipNumTips = tvVipNumTips;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind works through the ids in the order below and stops at the first one it cannot find. Views
   * after the failing one are never looked up.
   */
  @NonNull
  public static MineFragmentBodyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from inside this labelled block skips the return and falls through to the throw. id
    // is left holding the view that was not found.
    missingId: {
      id = R.id.imgInvite;
      // findChildViewById returns null when rootView is not a ViewGroup. For such a root, bind
      // throws at this first lookup, naming imgInvite, before either cast is reached.
      ScaleImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.imgInviteShare;
      ScaleImageView imgInviteShare = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteShare == null) {
        break missingId;
      }

      id = R.id.imgUidCopy;
      ScaleImageView imgUidCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgUidCopy == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBannerImage;
      ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.ivBtnEdit;
      ScaleImageView ivBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEdit == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutId;
      ConstraintLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layoutPeople;
      ConstraintLayout layoutPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeople == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, even if one of the later views is also missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.llBtnCandyDetail;
      LinearLayout llBtnCandyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCandyDetail == null) {
        break missingId;
      }

      id = R.id.llBtnCodeCopy;
      LinearLayout llBtnCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCodeCopy == null) {
        break missingId;
      }

      id = R.id.llBtnEdit;
      LinearLayout llBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBtnEdit == null) {
        break missingId;
      }

      id = R.id.llBtnFollow;
      LinearLayout llBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFollow == null) {
        break missingId;
      }

      id = R.id.llBtnLottery;
      LinearLayout llBtnLottery = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLottery == null) {
        break missingId;
      }

      id = R.id.llBtnSign;
      LinearLayout llBtnSign = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSign == null) {
        break missingId;
      }

      id = R.id.llBtnSignIn;
      LinearLayout llBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSignIn == null) {
        break missingId;
      }

      id = R.id.llBtnTalked;
      LinearLayout llBtnTalked = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTalked == null) {
        break missingId;
      }

      id = R.id.llBtnVip;
      LinearLayout llBtnVip = ViewBindings.findChildViewById(rootView, id);
      if (llBtnVip == null) {
        break missingId;
      }

      id = R.id.rlBtnDiamond;
      RelativeLayout rlBtnDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnDiamond == null) {
        break missingId;
      }

      id = R.id.rlBtnVip;
      RelativeLayout rlBtnVip = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnVip == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvDiamondTitle;
      TextView tvDiamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPersonalitySignature;
      TextView tvPersonalitySignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalitySignature == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareNumber;
      TextView tvShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tvTalkedNum;
      TextView tvTalkedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkedNum == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvUidCode;
      TextView tvUidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUidCode == null) {
        break missingId;
      }

      id = R.id.tvVipNotTips;
      TextView tvVipNotTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNotTips == null) {
        break missingId;
      }

      id = R.id.tvVipNum;
      TextView tvVipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNum == null) {
        break missingId;
      }

      id = R.id.tvVipNumTips;
      TextView tvVipNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNumTips == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast at this point can no longer fail, because the same cast at the layoutRoot step
      // has already succeeded.
      return new MineFragmentBodyBinding((LinearLayout) rootView, imgInvite, imgInviteShare,
          imgUidCopy, ivAvatar, ivBannerImage, ivBtnEdit, layout3, layoutId, layoutPeople,
          layoutRoot, llBtnCandyDetail, llBtnCodeCopy, llBtnEdit, llBtnFollow, llBtnLottery,
          llBtnSign, llBtnSignIn, llBtnTalked, llBtnVip, rlBtnDiamond, rlBtnVip, tvCode,
          tvDiamondNum, tvDiamondTitle, tvFollowNum, tvInvite, tvName, tvPeople,
          tvPersonalitySignature, tvShare, tvShareNumber, tvTalkedNum, tvUid, tvUidCode,
          tvVipNotTips, tvVipNum, tvVipNumTips, tvVipTitle);
    }
    // For example, if tvName is absent, id still holds R.id.tvName, and the message ends with that
    // view's full resource name, such as package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineFragmentBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params. The root is
    // added to parent afterwards, and only on request.
    View root = inflater.inflate(R.layout.mine_fragment_body, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
