package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.SettingBar;
import com.peldavex.widget.view.ScaleImageView;
import com.peldavex.widget.view.SwitchButton;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import eightbitlab.com.blurview.BlurView;
import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the 24 views of chat_more_right_slide_dialog. root and contentLayout are the same
 * LinearLayout, and the other 22 come from lookups in bind.
 */
public final class ChatMoreRightSlideDialogBinding implements b_2 {
  @o0_2
  public final LinearLayout root;

  @o0_2
  public final BlurView blurView;

  @o0_2
  public final LinearLayout contentLayout;

  @o0_2
  public final ScaleImageView ivPermanentMemoryQuestions;

  @o0_2
  public final NestedScrollView nestedScrollView;

  @o0_2
  public final SettingBar settingBgAnim;

  @o0_2
  public final SettingBar settingChatBg;

  @o0_2
  public final SettingBar settingChatModel;

  @o0_2
  public final SettingBar settingChatTextSize;

  @o0_2
  public final SettingBar settingIdentityContent;

  @o0_2
  public final SettingBar settingIdentityName;

  @o0_2
  public final SettingBar settingIdentitySex;

  @o0_2
  public final SettingBar settingMemory;

  @o0_2
  public final SettingBar settingMemoryBook;

  @o0_2
  public final ShapeLinearLayout identityButton;

  @o0_2
  public final SwitchButton switchAutoPlayAudio;

  @o0_2
  public final SwitchButton switchBgAnim;

  @o0_2
  public final SwitchButton switchChatNightMode;

  @o0_2
  public final SwitchButton switchPermanentMemory;

  @o0_2
  public final ShapeTextView memoryNumAddButton;

  @o0_2
  public final TextView identityTitle;

  @o0_2
  public final ShapeTextView memoryNumText;

  @o0_2
  public final TextView otherSettingTitle;

  @o0_2
  public final View emptyView;

  /**
   * Nine SettingBars, four SwitchButtons, two ShapeTextViews and two TextViews share types.
   * Swapping any two of them compiles and quietly binds the wrong view, so keep this order matched
   * to the call in bind.
   */
  public ChatMoreRightSlideDialogBinding(@o0_2 LinearLayout root, @o0_2 BlurView blurView,
      @o0_2 LinearLayout contentLayout, @o0_2 ScaleImageView ivPermanentMemoryQuestions,
      @o0_2 NestedScrollView nestedScrollView, @o0_2 SettingBar settingBgAnim,
      @o0_2 SettingBar settingChatBg, @o0_2 SettingBar settingChatModel,
      @o0_2 SettingBar settingChatTextSize, @o0_2 SettingBar settingIdentityContent,
      @o0_2 SettingBar settingIdentityName, @o0_2 SettingBar settingIdentitySex,
      @o0_2 SettingBar settingMemory, @o0_2 SettingBar settingMemoryBook,
      @o0_2 ShapeLinearLayout identityButton, @o0_2 SwitchButton switchAutoPlayAudio,
      @o0_2 SwitchButton switchBgAnim, @o0_2 SwitchButton switchChatNightMode,
      @o0_2 SwitchButton switchPermanentMemory, @o0_2 ShapeTextView memoryNumAddButton,
      @o0_2 TextView identityTitle, @o0_2 ShapeTextView memoryNumText,
      @o0_2 TextView otherSettingTitle, @o0_2 View emptyView) {
    this.root = root;
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.ivPermanentMemoryQuestions = ivPermanentMemoryQuestions;
    this.nestedScrollView = nestedScrollView;
    this.settingBgAnim = settingBgAnim;
    this.settingChatBg = settingChatBg;
    this.settingChatModel = settingChatModel;
    this.settingChatTextSize = settingChatTextSize;
    this.settingIdentityContent = settingIdentityContent;
    this.settingIdentityName = settingIdentityName;
    this.settingIdentitySex = settingIdentitySex;
    this.settingMemory = settingMemory;
    this.settingMemoryBook = settingMemoryBook;
    this.identityButton = identityButton;
    this.switchAutoPlayAudio = switchAutoPlayAudio;
    this.switchBgAnim = switchBgAnim;
    this.switchChatNightMode = switchChatNightMode;
    this.switchPermanentMemory = switchPermanentMemory;
    this.memoryNumAddButton = memoryNumAddButton;
    this.identityTitle = identityTitle;
    this.memoryNumText = memoryNumText;
    this.otherSettingTitle = otherSettingTitle;
    this.emptyView = emptyView;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static ChatMoreRightSlideDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatMoreRightSlideDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_more_right_slide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatMoreRightSlideDialogBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The 22 lookups run in this order and stop at the first null, so only that view is reported.
    // Views after it are never checked.
    missingId: {
      id = R.ViewIds.blurView;
      BlurView blurView = c_2.a(rootView, R.ViewIds.blurView);
      if (blurView == null) {
        break missingId;
      }

      // contentLayout is the root cast without setting id, so it is the same object as root. A
      // missing blurView is reported before a root of the wrong type can throw ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Many field names differ from their ids, such as this one and settingChatBg with
      // sbChatBgSetting. The error message gives the id's resource name, not the field name.
      id = R.ViewIds.ivBtnPermanentMemoryQuestions;
      ScaleImageView ivPermanentMemoryQuestions = c_2.a(rootView, R.ViewIds.ivBtnPermanentMemoryQuestions);
      if (ivPermanentMemoryQuestions == null) {
        break missingId;
      }

      id = R.ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = c_2.a(rootView, R.ViewIds.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.sbBgAnim;
      SettingBar settingBgAnim = c_2.a(rootView, R.ViewIds.sbBgAnim);
      if (settingBgAnim == null) {
        break missingId;
      }

      id = R.ViewIds.sbChatBgSetting;
      SettingBar settingChatBg = c_2.a(rootView, R.ViewIds.sbChatBgSetting);
      if (settingChatBg == null) {
        break missingId;
      }

      id = R.ViewIds.sbChatModelSel;
      SettingBar settingChatModel = c_2.a(rootView, R.ViewIds.sbChatModelSel);
      if (settingChatModel == null) {
        break missingId;
      }

      id = R.ViewIds.sbChatTextSizeSetting;
      SettingBar settingChatTextSize = c_2.a(rootView, R.ViewIds.sbChatTextSizeSetting);
      if (settingChatTextSize == null) {
        break missingId;
      }

      id = R.ViewIds.sbIdentitySettingsContent;
      SettingBar settingIdentityContent = c_2.a(rootView, R.ViewIds.sbIdentitySettingsContent);
      if (settingIdentityContent == null) {
        break missingId;
      }

      id = R.ViewIds.sbIdentitySettingsName;
      SettingBar settingIdentityName = c_2.a(rootView, R.ViewIds.sbIdentitySettingsName);
      if (settingIdentityName == null) {
        break missingId;
      }

      id = R.ViewIds.sbIdentitySettingsSex;
      SettingBar settingIdentitySex = c_2.a(rootView, R.ViewIds.sbIdentitySettingsSex);
      if (settingIdentitySex == null) {
        break missingId;
      }

      id = R.ViewIds.sbMemory;
      SettingBar settingMemory = c_2.a(rootView, R.ViewIds.sbMemory);
      if (settingMemory == null) {
        break missingId;
      }

      id = R.ViewIds.sbMemoryBook;
      SettingBar settingMemoryBook = c_2.a(rootView, R.ViewIds.sbMemoryBook);
      if (settingMemoryBook == null) {
        break missingId;
      }

      id = R.ViewIds.sllBtnIdentitySettings;
      ShapeLinearLayout identityButton = c_2.a(rootView, R.ViewIds.sllBtnIdentitySettings);
      if (identityButton == null) {
        break missingId;
      }

      id = R.ViewIds.switchAutoPlayAudio;
      SwitchButton switchAutoPlayAudio = c_2.a(rootView, R.ViewIds.switchAutoPlayAudio);
      if (switchAutoPlayAudio == null) {
        break missingId;
      }

      id = R.ViewIds.switchBgAnim;
      SwitchButton switchBgAnim = c_2.a(rootView, R.ViewIds.switchBgAnim);
      if (switchBgAnim == null) {
        break missingId;
      }

      id = R.ViewIds.switchChatNightMode;
      SwitchButton switchChatNightMode = c_2.a(rootView, R.ViewIds.switchChatNightMode);
      if (switchChatNightMode == null) {
        break missingId;
      }

      id = R.ViewIds.switchPermanentMemory;
      SwitchButton switchPermanentMemory = c_2.a(rootView, R.ViewIds.switchPermanentMemory);
      if (switchPermanentMemory == null) {
        break missingId;
      }

      // memoryNumAddButton and memoryNumText are both ShapeTextViews, from tvBtnMemoryNumAdd and
      // tvMemoryNum. Mixing up the two ids still compiles.
      id = R.ViewIds.tvBtnMemoryNumAdd;
      ShapeTextView memoryNumAddButton = c_2.a(rootView, R.ViewIds.tvBtnMemoryNumAdd);
      if (memoryNumAddButton == null) {
        break missingId;
      }

      id = R.ViewIds.tvIdentitySettingsTitle;
      TextView identityTitle = c_2.a(rootView, R.ViewIds.tvIdentitySettingsTitle);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvMemoryNum;
      ShapeTextView memoryNumText = c_2.a(rootView, R.ViewIds.tvMemoryNum);
      if (memoryNumText == null) {
        break missingId;
      }

      id = R.ViewIds.tvOtherSettingTitle;
      TextView otherSettingTitle = c_2.a(rootView, R.ViewIds.tvOtherSettingTitle);
      if (otherSettingTitle == null) {
        break missingId;
      }

      // vEmpty is the 22nd and last lookup, so it is reached only when the 21 before it were all
      // found.
      id = R.ViewIds.vEmpty;
      View emptyView = c_2.a(rootView, R.ViewIds.vEmpty);
      if (emptyView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Same-typed neighbours
      // will not fail to compile if they are swapped.
      return new ChatMoreRightSlideDialogBinding((LinearLayout) rootView, blurView, contentLayout,
          ivPermanentMemoryQuestions, nestedScrollView, settingBgAnim, settingChatBg,
          settingChatModel, settingChatTextSize, settingIdentityContent, settingIdentityName,
          settingIdentitySex, settingMemory, settingMemoryBook, identityButton,
          switchAutoPlayAudio, switchBgAnim, switchChatNightMode, switchPermanentMemory,
          memoryNumAddButton, identityTitle, memoryNumText, otherSettingTitle, emptyView);
    }
    // Reached only through a break, with id set to the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
