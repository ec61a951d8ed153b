/*
 * Holds typed references to the views that bind looks up in the chat_fragment layout, plus the
 * layout's root, so callers reach them as fields instead of searching by id. Both inflate methods
 * build the tree from R.layout.chat_fragment and pass its root to bind, and bind can also be
 * called on a tree that is already inflated. bind performs 40 lookups in a fixed order, stops at
 * the first one that finds nothing and throws naming it. Otherwise it passes every found view,
 * together with the root twice, to the constructor, and all fields of the result are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.PlayerView;
import com.peldavex.ai.widget.ProgressMaskView;
import com.peldavex.ai.widget.RoundCornerBlurView;
import com.peldavex.ai.widget.RoundFrameLayout;
import com.peldavex.ai.widget.TouchableRecyclerView;
import com.peldavex.widget.view.DrawableTextView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout; because
 * every field is final, one instance stays tied to the one view tree it was built from.
 */
public final class ChatFragmentBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind fills both this and rlRootLayout from
   * the same rootView, so when built through bind the two fields name one object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundCornerBlurView blurViewInput;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flChatMessages;

  @NonNull
  public final RoundFrameLayout flInputImage;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ScaleImageView ivBtnBack;

  @NonNull
  public final ScaleImageView ivBtnBackShare;

  @NonNull
  public final ScaleImageView ivBtnChatMore;

  @NonNull
  public final AppCompatImageView ivBtnFollow;

  @NonNull
  public final ScaleImageView ivBtnGroupChatMore;

  @NonNull
  public final ImageView ivBtnInputImageClose;

  @NonNull
  public final AppCompatImageView ivBtnInputMore;

  @NonNull
  public final AppCompatImageView ivBtnInspiration;

  @NonNull
  public final AppCompatImageView ivBtnSend;

  @NonNull
  public final AppCompatImageView ivBtnVoice;

  @NonNull
  public final AppCompatImageView ivChatBg;

  @NonNull
  public final ImageView ivInputImage;

  @NonNull
  public final ImageView ivPlotTag;

  @NonNull
  public final LinearLayout llAvatarContent;

  /**
   * Bound from the layout id ll_btn_info, not llBtnInfo, so searching the XML for the field name
   * finds nothing.
   */
  @NonNull
  public final LinearLayout llBtnInfo;

  @NonNull
  public final LinearLayout llLayoutEnd;

  @NonNull
  public final LinearLayout llLayoutInput;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressMaskView pmvInputImageProgressMask;

  /**
   * Unlike the other children this is not looked up: bind fills it with rootView itself, so it
   * duplicates rootLayout rather than naming a nested layout.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleShare;

  @NonNull
  public final TouchableRecyclerView rvChatMessages;

  @NonNull
  public final RecyclerView rvGroupAiList;

  @NonNull
  public final RecyclerView rvInspirationList;

  @NonNull
  public final ShapeFrameLayout sflLayoutInput;

  @NonNull
  public final ShapeFrameLayout sflLayoutInputBottom;

  @NonNull
  public final ShapeRelativeLayout srlTitle;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final DrawableTextView tvBtnShare;

  @NonNull
  public final TextView tvInputImageProgressMask;

  @NonNull
  public final DrawableTextView tvMessageNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vChatNightModeMark;

  public ChatFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundCornerBlurView blurViewInput, @NonNull AppCompatEditText edtInput,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flChatMessages,
      @NonNull RoundFrameLayout flInputImage, @NonNull AppCompatImageView ivAvatar,
      @NonNull ScaleImageView ivBtnBack, @NonNull ScaleImageView ivBtnBackShare,
      @NonNull ScaleImageView ivBtnChatMore, @NonNull AppCompatImageView ivBtnFollow,
      @NonNull ScaleImageView ivBtnGroupChatMore, @NonNull ImageView ivBtnInputImageClose,
      @NonNull AppCompatImageView ivBtnInputMore, @NonNull AppCompatImageView ivBtnInspiration,
      @NonNull AppCompatImageView ivBtnSend, @NonNull AppCompatImageView ivBtnVoice,
      @NonNull AppCompatImageView ivChatBg, @NonNull ImageView ivInputImage,
      @NonNull ImageView ivPlotTag, @NonNull LinearLayout llAvatarContent,
      @NonNull LinearLayout llBtnInfo, @NonNull LinearLayout llLayoutEnd,
      @NonNull LinearLayout llLayoutInput, @NonNull PlayerView playerView,
      @NonNull ProgressMaskView pmvInputImageProgressMask, @NonNull RelativeLayout rlRootLayout,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleShare, @NonNull TouchableRecyclerView rvChatMessages,
      @NonNull RecyclerView rvGroupAiList, @NonNull RecyclerView rvInspirationList,
      @NonNull ShapeFrameLayout sflLayoutInput, @NonNull ShapeFrameLayout sflLayoutInputBottom,
      @NonNull ShapeRelativeLayout srlTitle, @NonNull TitleBar tbTitle,
      @NonNull DrawableTextView tvBtnShare, @NonNull TextView tvInputImageProgressMask,
      @NonNull DrawableTextView tvMessageNum, @NonNull TextView tvName,
      @NonNull View vChatNightModeMark) {
    this.rootLayout = rootLayout;
    this.blurViewInput = blurViewInput;
    this.edtInput = edtInput;
    this.flAvatar = flAvatar;
    this.flChatMessages = flChatMessages;
    this.flInputImage = flInputImage;
    this.ivAvatar = ivAvatar;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnBackShare = ivBtnBackShare;
    this.ivBtnChatMore = ivBtnChatMore;
    this.ivBtnFollow = ivBtnFollow;
    this.ivBtnGroupChatMore = ivBtnGroupChatMore;
    this.ivBtnInputImageClose = ivBtnInputImageClose;
    this.ivBtnInputMore = ivBtnInputMore;
    this.ivBtnInspiration = ivBtnInspiration;
    this.ivBtnSend = ivBtnSend;
    this.ivBtnVoice = ivBtnVoice;
    this.ivChatBg = ivChatBg;
    this.ivInputImage = ivInputImage;
    this.ivPlotTag = ivPlotTag;
    this.llAvatarContent = llAvatarContent;
    this.llBtnInfo = llBtnInfo;
    this.llLayoutEnd = llLayoutEnd;
    this.llLayoutInput = llLayoutInput;
    this.playerView = playerView;
    this.pmvInputImageProgressMask = pmvInputImageProgressMask;
    this.rlRootLayout = rlRootLayout;
    this.rlRefresh = rlRefresh;
    this.rlTitle = rlTitle;
    this.rlTitleShare = rlTitleShare;
    this.rvChatMessages = rvChatMessages;
    this.rvGroupAiList = rvGroupAiList;
    this.rvInspirationList = rvInspirationList;
    this.sflLayoutInput = sflLayoutInput;
    this.sflLayoutInputBottom = sflLayoutInputBottom;
    this.srlTitle = srlTitle;
    this.tbTitle = tbTitle;
    this.tvBtnShare = tvBtnShare;
    this.tvInputImageProgressMask = tvInputImageProgressMask;
    this.tvMessageNum = tvMessageNum;
    this.tvName = tvName;
    this.vChatNightModeMark = vChatNightModeMark;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind only stores
   * a rootView it has cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_* attributes and the returned root is
   * detached; the caller must add it to a container before it shows.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates chat_fragment and binds it; when attachToParent is true, parent must be non-null,
   * since addView is then called on it directly.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while returning the root itself rather than the parent, leaving the
    // attach decision to the next step.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required id throws only after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is found below rootView; rootView must be a
   * RelativeLayout, or the casts to RelativeLayout throw ClassCastException.
   */
  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block is the single exit for failures: each break leaves id set to the lookup
    // that just failed, and leaving the block reaches the throw below; the only normal exit is the
    // return at its end.
    missingId: {
      // Lookups run top to bottom, so when several ids are missing only the first in this order is
      // reported; with both edtInput and tvName absent, the message names edtInput.
      id = R.id.blurViewInput;
      // findChildViewById searches the children below rootView and returns null when none has this
      // id; its generic result is cast to the declared local type, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      RoundCornerBlurView blurViewInput = ViewBindings.findChildViewById(rootView, id);
      if (blurViewInput == null) {
        break missingId;
      }

      id = R.id.edtInput;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flChatMessages;
      FrameLayout flChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (flChatMessages == null) {
        break missingId;
      }

      id = R.id.flInputImage;
      RoundFrameLayout flInputImage = ViewBindings.findChildViewById(rootView, id);
      if (flInputImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ScaleImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBtnBackShare;
      ScaleImageView ivBtnBackShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBackShare == null) {
        break missingId;
      }

      id = R.id.ivBtnChatMore;
      ScaleImageView ivBtnChatMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChatMore == null) {
        break missingId;
      }

      id = R.id.ivBtnFollow;
      AppCompatImageView ivBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFollow == null) {
        break missingId;
      }

      id = R.id.ivBtnGroupChatMore;
      ScaleImageView ivBtnGroupChatMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGroupChatMore == null) {
        break missingId;
      }

      id = R.id.ivBtnInputImageClose;
      ImageView ivBtnInputImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInputImageClose == null) {
        break missingId;
      }

      id = R.id.ivBtnInputMore;
      AppCompatImageView ivBtnInputMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInputMore == null) {
        break missingId;
      }

      id = R.id.ivBtnInspiration;
      AppCompatImageView ivBtnInspiration = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInspiration == null) {
        break missingId;
      }

      id = R.id.ivBtnSend;
      AppCompatImageView ivBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSend == null) {
        break missingId;
      }

      id = R.id.ivBtnVoice;
      AppCompatImageView ivBtnVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnVoice == null) {
        break missingId;
      }

      id = R.id.ivChatBg;
      AppCompatImageView ivChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.ivInputImage;
      ImageView ivInputImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputImage == null) {
        break missingId;
      }

      id = R.id.ivPlotTag;
      ImageView ivPlotTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlotTag == null) {
        break missingId;
      }

      id = R.id.llAvatarContent;
      LinearLayout llAvatarContent = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarContent == null) {
        break missingId;
      }

      // The id here uses underscores while the field does not; renaming either the XML id or the
      // field means changing this lookup too.
      id = R.id.ll_btn_info;
      LinearLayout llBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnInfo == null) {
        break missingId;
      }

      id = R.id.llLayoutEnd;
      LinearLayout llLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutEnd == null) {
        break missingId;
      }

      id = R.id.llLayoutInput;
      LinearLayout llLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutInput == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.pmvInputImageProgressMask;
      ProgressMaskView pmvInputImageProgressMask = ViewBindings.findChildViewById(rootView, id);
      if (pmvInputImageProgressMask == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a root that is not a RelativeLayout throws
      // ClassCastException here, after any missing earlier id has already been reported but before
      // later ids are checked.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlRefresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTitleShare;
      RelativeLayout rlTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleShare == null) {
        break missingId;
      }

      // Declared as TouchableRecyclerView, so the XML element for this id must be that class or a
      // subclass; a plain RecyclerView would fail the cast.
      id = R.id.rvChatMessages;
      TouchableRecyclerView rvChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessages == null) {
        break missingId;
      }

      id = R.id.rvGroupAiList;
      RecyclerView rvGroupAiList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupAiList == null) {
        break missingId;
      }

      id = R.id.rvInspirationList;
      RecyclerView rvInspirationList = ViewBindings.findChildViewById(rootView, id);
      if (rvInspirationList == null) {
        break missingId;
      }

      id = R.id.sflLayoutInput;
      ShapeFrameLayout sflLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (sflLayoutInput == null) {
        break missingId;
      }

      id = R.id.sflLayoutInputBottom;
      ShapeFrameLayout sflLayoutInputBottom = ViewBindings.findChildViewById(rootView, id);
      if (sflLayoutInputBottom == null) {
        break missingId;
      }

      id = R.id.srlTitle;
      ShapeRelativeLayout srlTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlTitle == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnShare;
      DrawableTextView tvBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShare == null) {
        break missingId;
      }

      id = R.id.tvInputImageProgressMask;
      TextView tvInputImageProgressMask = ViewBindings.findChildViewById(rootView, id);
      if (tvInputImageProgressMask == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      DrawableTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 40 lookups returned non-null views.
      id = R.id.vChatNightModeMark;
      View vChatNightModeMark = ViewBindings.findChildViewById(rootView, id);
      if (vChatNightModeMark == null) {
        break missingId;
      }

      // rootView is cast again here for rootLayout and was cast earlier for rlRootLayout, so both
      // arguments are the same object; arguments follow the constructor's parameter order exactly.
      return new ChatFragmentBinding((RelativeLayout) rootView, blurViewInput, edtInput, flAvatar,
          flChatMessages, flInputImage, ivAvatar, ivBtnBack, ivBtnBackShare, ivBtnChatMore,
          ivBtnFollow, ivBtnGroupChatMore, ivBtnInputImageClose, ivBtnInputMore, ivBtnInspiration,
          ivBtnSend, ivBtnVoice, ivChatBg, ivInputImage, ivPlotTag, llAvatarContent, llBtnInfo,
          llLayoutEnd, llLayoutInput, playerView, pmvInputImageProgressMask, rlRootLayout, rlRefresh,
          rlTitle, rlTitleShare, rvChatMessages, rvGroupAiList, rvInspirationList, sflLayoutInput,
          sflLayoutInputBottom, srlTitle, tbTitle, tvBtnShare, tvInputImageProgressMask,
          tvMessageNum, tvName, vChatNightModeMark);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/ivAvatar, so the message names the missing view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; note
    // the type is NullPointerException even though the cause is a layout that lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
