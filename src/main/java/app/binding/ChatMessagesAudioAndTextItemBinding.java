/*
 * Keeps typed references to the 18 child views of the chat_messages_audio_and_text_item layout:
 * check box, audio button and timer, two Lottie animation views, text, time and the action icons.
 * The inflate overloads create the tree from that layout and delegate to bind. bind resolves every
 * id beneath the root and builds the binding only when none is missing. The RelativeLayout root
 * and every child reference are final and fixed once the constructor returns.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavex.ai.widget.MaxWidthFrameLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ChatMessagesAudioAndTextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView aiAvatarImage;

  @NonNull
  public final LinearLayout audioButton;

  /**
   * One of two LottieAnimationView fields. This one comes from lavAudioView, while
   * loadingAnimationView comes from lavLoading, so the two cannot be mixed up by type alone.
   */
  @NonNull
  public final LottieAnimationView audioAnimationView;

  @NonNull
  public final TextView audioTimeText;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView continueChatButton;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as plain View, so bind accepts any view class under vMessageGroupAiLine, as long as the
   * id is present.
   */
  @NonNull
  public final View groupAiLine;

  @NonNull
  public final ShapeTextView groupAiNameText;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  /**
   * Declared with the app's MaxWidthFrameLayout type. A plain FrameLayout under flMsgContent would
   * fail the typed lookup in bind.
   */
  @NonNull
  public final MaxWidthFrameLayout messageContainer;

  @NonNull
  public final RelativeLayout messageContentLayout;

  @NonNull
  public final ScaleImageView messageStatusButton;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final ScaleImageView shareForwardButton;

  @NonNull
  public final ShapeTextView timeText;

  /**
   * The argument order follows bind, roughly by view type, and does not match the field order. For
   * example, three ScaleImageView parameters sit side by side, so misordering them would compile
   * but store the wrong buttons.
   */
  public ChatMessagesAudioAndTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout checkLayout, @NonNull FrameLayout moreLayout,
      @NonNull MaxWidthFrameLayout messageContainer, @NonNull ScaleImageView shareForwardButton,
      @NonNull ScaleImageView continueChatButton, @NonNull ScaleImageView messageStatusButton,
      @NonNull ImageView aiAvatarImage, @NonNull LottieAnimationView audioAnimationView,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull LinearLayout audioButton,
      @NonNull LinearLayout moreButton, @NonNull AppCompatCheckBox checkBox,
      @NonNull RelativeLayout messageContentLayout, @NonNull TextView audioTimeText,
      @NonNull TextView contentText, @NonNull ShapeTextView groupAiNameText,
      @NonNull ShapeTextView timeText, @NonNull View groupAiLine) {
    this.rootView = rootView;
    this.aiAvatarImage = aiAvatarImage;
    this.audioButton = audioButton;
    this.audioAnimationView = audioAnimationView;
    this.audioTimeText = audioTimeText;
    this.checkLayout = checkLayout;
    this.checkBox = checkBox;
    this.continueChatButton = continueChatButton;
    this.contentText = contentText;
    this.groupAiLine = groupAiLine;
    this.groupAiNameText = groupAiNameText;
    this.loadingAnimationView = loadingAnimationView;
    this.messageContainer = messageContainer;
    this.messageContentLayout = messageContentLayout;
    this.messageStatusButton = messageStatusButton;
    this.moreButton = moreButton;
    this.moreLayout = moreLayout;
    this.shareForwardButton = shareForwardButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagesAudioAndTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagesAudioAndTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout parameters, because attach is always false at this
    // point; adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.chat_messages_audio_and_text_item, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a missing child makes bind throw after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChatMessagesAudioAndTextItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // On any null result, break jumps past the return to the error code. id keeps the last value
    // tried, so the earliest missing id in this order, starting with flCheck, is the one reported.
    missingId: {
      id = R.id.flCheck;
      FrameLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.flMsgContent;
      MaxWidthFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.ivBtnChatShareForward;
      ScaleImageView shareForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (shareForwardButton == null) {
        break missingId;
      }

      id = R.id.ivBtnContinueChat;
      ScaleImageView continueChatButton = ViewBindings.findChildViewById(rootView, id);
      if (continueChatButton == null) {
        break missingId;
      }

      id = R.id.ivBtnMessageStatus;
      ScaleImageView messageStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusButton == null) {
        break missingId;
      }

      id = R.id.ivMessageAiAvatar;
      ImageView aiAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (aiAvatarImage == null) {
        break missingId;
      }

      id = R.id.lavAudioView;
      LottieAnimationView audioAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (audioAnimationView == null) {
        break missingId;
      }

      id = R.id.lavLoading;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.llBtnAudio;
      LinearLayout audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The view under rbCheck must be an AppCompatCheckBox. Another class fails with a
      // ClassCastException at this assignment instead of the missing-view message.
      id = R.id.rbCheck;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rlMessageContentLayout;
      RelativeLayout messageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLayout == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      TextView audioTimeText = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvMessageGroupAiName;
      ShapeTextView groupAiNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupAiNameText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vMessageGroupAiLine;
      View groupAiLine = ViewBindings.findChildViewById(rootView, id);
      if (groupAiLine == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup, so a non-RelativeLayout root fails
      // here even when all children were found.
      return new ChatMessagesAudioAndTextItemBinding((RelativeLayout) rootView, checkLayout,
          moreLayout, messageContainer, shareForwardButton, continueChatButton, messageStatusButton,
          aiAvatarImage, audioAnimationView, loadingAnimationView, audioButton, moreButton, checkBox,
          messageContentLayout, audioTimeText, contentText, groupAiNameText, timeText, groupAiLine);
    }
    // getResourceName yields the package:id/name form, for example ending in id/tvTime if that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no partial binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
