/*
 * Binds the chat_more_right_slide_dialog layout, a LinearLayout root holding a BlurView, setting
 * bars, switches, text views and an empty view, to one final field per view. Both inflate
 * overloads end in bind, which looks up twenty-two views in a fixed order and either passes them
 * all to the constructor or throws for the first one missing. The instance holds only references:
 * the views stay in the root's hierarchy, and nothing here reads or changes their state.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMoreRightSlideDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BlurView blurView;

  /**
   * Not a child view: bind fills it with the root itself, so in bindings built by bind it and root
   * are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScaleImageView ivPermanentMemoryQuestions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SettingBar settingBgAnim;

  @NonNull
  public final SettingBar settingChatBg;

  @NonNull
  public final SettingBar settingChatModel;

  @NonNull
  public final SettingBar settingChatTextSize;

  @NonNull
  public final SettingBar settingIdentityContent;

  @NonNull
  public final SettingBar settingIdentityName;

  @NonNull
  public final SettingBar settingIdentitySex;

  @NonNull
  public final SettingBar settingMemory;

  @NonNull
  public final SettingBar settingMemoryBook;

  @NonNull
  public final ShapeLinearLayout identityButton;

  @NonNull
  public final SwitchButton switchAutoPlayAudio;

  @NonNull
  public final SwitchButton switchBgAnim;

  @NonNull
  public final SwitchButton switchChatNightMode;

  @NonNull
  public final SwitchButton switchPermanentMemory;

  @NonNull
  public final ShapeTextView memoryNumAddButton;

  @NonNull
  public final TextView identityTitle;

  @NonNull
  public final ShapeTextView memoryNumText;

  @NonNull
  public final TextView otherSettingTitle;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it; bind only checks that
   * a view with the vEmpty id exists.
   */
  @NonNull
  public final View emptyView;

  /**
   * Public, but bind is the path that checks every view is present; calling this directly skips
   * those checks, and the non-null annotations are not enforced at runtime.
   */
  public ChatMoreRightSlideDialogBinding(@NonNull LinearLayout root, @NonNull BlurView blurView,
      @NonNull LinearLayout contentLayout, @NonNull ScaleImageView ivPermanentMemoryQuestions,
      @NonNull NestedScrollView nestedScrollView, @NonNull SettingBar settingBgAnim,
      @NonNull SettingBar settingChatBg, @NonNull SettingBar settingChatModel,
      @NonNull SettingBar settingChatTextSize, @NonNull SettingBar settingIdentityContent,
      @NonNull SettingBar settingIdentityName, @NonNull SettingBar settingIdentitySex,
      @NonNull SettingBar settingMemory, @NonNull SettingBar settingMemoryBook,
      @NonNull ShapeLinearLayout identityButton, @NonNull SwitchButton switchAutoPlayAudio,
      @NonNull SwitchButton switchBgAnim, @NonNull SwitchButton switchChatNightMode,
      @NonNull SwitchButton switchPermanentMemory, @NonNull ShapeTextView memoryNumAddButton,
      @NonNull TextView identityTitle, @NonNull ShapeTextView memoryNumText,
      @NonNull TextView otherSettingTitle, @NonNull View emptyView) {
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
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatMoreRightSlideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMoreRightSlideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the inflater from
    // attaching, so the attach below happens once, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_more_right_slide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMoreRightSlideDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The BlurView is looked up before the root is cast, so when both fail, the missing blurView
      // is what gets reported.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, R.id.blurView);
      if (blurView == null) {
        break missingId;
      }

      // Cast rather than looked up: the content layout is the root view, and a root of another
      // type throws ClassCastException here instead of the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ivBtnPermanentMemoryQuestions;
      // findChildViewById infers its return type from this variable, so a view with this id but of
      // another class throws ClassCastException on assignment instead of reaching the missing-view
      // branch.
      ScaleImageView ivPermanentMemoryQuestions = ViewBindings.findChildViewById(rootView, R.id.ivBtnPermanentMemoryQuestions);
      if (ivPermanentMemoryQuestions == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sbBgAnim;
      // Field names differ from the ids, as with settingBgAnim from sbBgAnim and settingChatModel
      // from sbChatModelSel; renaming a field does not change which id is searched.
      SettingBar settingBgAnim = ViewBindings.findChildViewById(rootView, R.id.sbBgAnim);
      if (settingBgAnim == null) {
        break missingId;
      }

      id = R.id.sbChatBgSetting;
      SettingBar settingChatBg = ViewBindings.findChildViewById(rootView, R.id.sbChatBgSetting);
      if (settingChatBg == null) {
        break missingId;
      }

      id = R.id.sbChatModelSel;
      SettingBar settingChatModel = ViewBindings.findChildViewById(rootView, R.id.sbChatModelSel);
      if (settingChatModel == null) {
        break missingId;
      }

      id = R.id.sbChatTextSizeSetting;
      SettingBar settingChatTextSize = ViewBindings.findChildViewById(rootView, R.id.sbChatTextSizeSetting);
      if (settingChatTextSize == null) {
        break missingId;
      }

      // The three identity setting bars are checked in the order content, name, sex, matching the
      // constructor's parameters, which are positional and must stay aligned with these locals.
      id = R.id.sbIdentitySettingsContent;
      SettingBar settingIdentityContent = ViewBindings.findChildViewById(rootView, R.id.sbIdentitySettingsContent);
      if (settingIdentityContent == null) {
        break missingId;
      }

      id = R.id.sbIdentitySettingsName;
      SettingBar settingIdentityName = ViewBindings.findChildViewById(rootView, R.id.sbIdentitySettingsName);
      if (settingIdentityName == null) {
        break missingId;
      }

      id = R.id.sbIdentitySettingsSex;
      SettingBar settingIdentitySex = ViewBindings.findChildViewById(rootView, R.id.sbIdentitySettingsSex);
      if (settingIdentitySex == null) {
        break missingId;
      }

      id = R.id.sbMemory;
      SettingBar settingMemory = ViewBindings.findChildViewById(rootView, R.id.sbMemory);
      if (settingMemory == null) {
        break missingId;
      }

      id = R.id.sbMemoryBook;
      SettingBar settingMemoryBook = ViewBindings.findChildViewById(rootView, R.id.sbMemoryBook);
      if (settingMemoryBook == null) {
        break missingId;
      }

      // identityButton is a ShapeLinearLayout found under sllBtnIdentitySettings; only its
      // presence and class are checked.
      id = R.id.sllBtnIdentitySettings;
      ShapeLinearLayout identityButton = ViewBindings.findChildViewById(rootView, R.id.sllBtnIdentitySettings);
      if (identityButton == null) {
        break missingId;
      }

      // The four switches are only located; nothing here sets or reads their checked state.
      id = R.id.switchAutoPlayAudio;
      SwitchButton switchAutoPlayAudio = ViewBindings.findChildViewById(rootView, R.id.switchAutoPlayAudio);
      if (switchAutoPlayAudio == null) {
        break missingId;
      }

      id = R.id.switchBgAnim;
      SwitchButton switchBgAnim = ViewBindings.findChildViewById(rootView, R.id.switchBgAnim);
      if (switchBgAnim == null) {
        break missingId;
      }

      id = R.id.switchChatNightMode;
      SwitchButton switchChatNightMode = ViewBindings.findChildViewById(rootView, R.id.switchChatNightMode);
      if (switchChatNightMode == null) {
        break missingId;
      }

      id = R.id.switchPermanentMemory;
      SwitchButton switchPermanentMemory = ViewBindings.findChildViewById(rootView, R.id.switchPermanentMemory);
      if (switchPermanentMemory == null) {
        break missingId;
      }

      // memoryNumAddButton and memoryNumText are both ShapeTextView, looked up by
      // tvBtnMemoryNumAdd and tvMemoryNum. Swapping the ids would still type-check but bind the
      // wrong views.
      id = R.id.tvBtnMemoryNumAdd;
      ShapeTextView memoryNumAddButton = ViewBindings.findChildViewById(rootView, R.id.tvBtnMemoryNumAdd);
      if (memoryNumAddButton == null) {
        break missingId;
      }

      id = R.id.tvIdentitySettingsTitle;
      TextView identityTitle = ViewBindings.findChildViewById(rootView, R.id.tvIdentitySettingsTitle);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.id.tvMemoryNum;
      ShapeTextView memoryNumText = ViewBindings.findChildViewById(rootView, R.id.tvMemoryNum);
      if (memoryNumText == null) {
        break missingId;
      }

      id = R.id.tvOtherSettingTitle;
      TextView otherSettingTitle = ViewBindings.findChildViewById(rootView, R.id.tvOtherSettingTitle);
      if (otherSettingTitle == null) {
        break missingId;
      }

      // vEmpty is the last lookup, so it is reported only when all twenty-one earlier views were
      // found.
      id = R.id.vEmpty;
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.vEmpty);
      if (emptyView == null) {
        break missingId;
      }

      // The twenty-four arguments follow declaration order: root and contentLayout both receive
      // the root view, and every other argument is a non-null result from the lookups above.
      return new ChatMoreRightSlideDialogBinding((LinearLayout) rootView, blurView, contentLayout,
          ivPermanentMemoryQuestions, nestedScrollView, settingBgAnim, settingChatBg,
          settingChatModel, settingChatTextSize, settingIdentityContent, settingIdentityName,
          settingIdentitySex, settingMemory, settingMemoryBook, identityButton,
          switchAutoPlayAudio, switchBgAnim, switchChatNightMode, switchPermanentMemory,
          memoryNumAddButton, identityTitle, memoryNumText, otherSettingTitle, emptyView);
    }
    // Example: if sbMemory is absent, id was last set to R.id.sbMemory, the block breaks there,
    // and the message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a layout missing any listed view fails at
    // bind time rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
