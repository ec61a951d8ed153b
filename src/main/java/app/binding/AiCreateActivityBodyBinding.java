/*
 * Keeps direct references to the views of the ai_create_activity_body layout, so callers can reach
 * its text inputs, lists, buttons and counters without repeated lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind can also be called on a
 * tree that is already inflated. bind finds each of the 22 child views by id and creates an
 * instance only when all of them are present. Every field is final and is set once in the single
 * constructor, so a binding never changes after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class AiCreateActivityBodyBinding implements ViewBinding {
  /**
   * Outermost view of the layout, the same object bind received, typed as FrameLayout and returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout addSoundButton;

  @NonNull
  public final DrawableTextView addSoundText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView categoryNumText;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ShapeFrameLayout cropButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final FrameLayout settingAuthStatusButton;

  @NonNull
  public final ShapeTextView failReasonText;

  @NonNull
  public final TextView failTitleText;

  @NonNull
  public final LinearLayout failReasonLayout;

  @NonNull
  public final ShapeEditText introductionInput;

  @NonNull
  public final TextView introductionNumText;

  @NonNull
  public final ShapeEditText nameInput;

  @NonNull
  public final TextView nameNumText;

  @NonNull
  public final ShapeEditText openRemarkInput;

  @NonNull
  public final TextView openRemarkNumText;

  @NonNull
  public final TextView settingAuthStatusText;

  @NonNull
  public final ShapeEditText settingsInput;

  @NonNull
  public final TextView settingsNumText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tagNumText;

  /**
   * Parameters arrive in the order bind passes them, grouped by view type rather than in field
   * order, and each is stored in the field of the same name. Any new caller must follow this
   * parameter order exactly: many parameters share a type, so swapped arguments would still
   * compile but bind the wrong views.
   */
  public AiCreateActivityBodyBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeEditText introductionInput, @NonNull ShapeEditText nameInput,
      @NonNull ShapeEditText openRemarkInput, @NonNull ShapeEditText settingsInput,
      @NonNull FrameLayout addSoundButton, @NonNull ShapeFrameLayout cropButton,
      @NonNull FrameLayout settingAuthStatusButton, @NonNull ImageView avatarImage,
      @NonNull LinearLayout failReasonLayout, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView tagList, @NonNull DrawableTextView addSoundText,
      @NonNull ShapeTextView confirmButton, @NonNull TextView categoryNumText,
      @NonNull ShapeTextView failReasonText, @NonNull TextView failTitleText,
      @NonNull TextView introductionNumText, @NonNull TextView nameNumText,
      @NonNull TextView openRemarkNumText, @NonNull TextView settingAuthStatusText,
      @NonNull TextView settingsNumText, @NonNull TextView tagNumText) {
    this.rootView = rootView;
    this.addSoundButton = addSoundButton;
    this.addSoundText = addSoundText;
    this.avatarImage = avatarImage;
    this.categoryNumText = categoryNumText;
    this.categoryList = categoryList;
    this.cropButton = cropButton;
    this.confirmButton = confirmButton;
    this.settingAuthStatusButton = settingAuthStatusButton;
    this.failReasonText = failReasonText;
    this.failTitleText = failTitleText;
    this.failReasonLayout = failReasonLayout;
    this.introductionInput = introductionInput;
    this.introductionNumText = introductionNumText;
    this.nameInput = nameInput;
    this.nameNumText = nameNumText;
    this.openRemarkInput = openRemarkInput;
    this.openRemarkNumText = openRemarkNumText;
    this.settingAuthStatusText = settingAuthStatusText;
    this.settingsInput = settingsInput;
    this.settingsNumText = settingsNumText;
    this.tagList = tagList;
    this.tagNumText = tagNumText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiCreateActivityBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates the root on its own, so no layout parameters are
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCreateActivityBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: passing parent still lets it build layout parameters
    // suited to that parent, but the view is not added, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.ai_create_activity_body, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AiCreateActivityBodyBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the value from that lookup for the error below. Lookups run in the fixed order shown, so
    // when several views are missing only the earliest is reported; if both edtIntroduction and
    // edtName are absent, the message names edtIntroduction.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. Its generic result is cast to the local's type on assignment, so a view
      // of another class with this id fails with a ClassCastException here and never reaches the
      // null check.
      id = R.id.edtIntroduction;
      ShapeEditText introductionInput = ViewBindings.findChildViewById(rootView, id);
      if (introductionInput == null) {
        break missingId;
      }

      id = R.id.edtName;
      ShapeEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.edtOpenRemark;
      ShapeEditText openRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (openRemarkInput == null) {
        break missingId;
      }

      id = R.id.edtSettings;
      ShapeEditText settingsInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsInput == null) {
        break missingId;
      }

      id = R.id.flBtnAddSound;
      FrameLayout addSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (addSoundButton == null) {
        break missingId;
      }

      id = R.id.flBtnCrop;
      ShapeFrameLayout cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.flBtnSettingAuthStatus;
      FrameLayout settingAuthStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (settingAuthStatusButton == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.llFailReason;
      LinearLayout failReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (failReasonLayout == null) {
        break missingId;
      }

      id = R.id.rvCategoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.rvTagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tvAddSound;
      DrawableTextView addSoundText = ViewBindings.findChildViewById(rootView, id);
      if (addSoundText == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvCategoryNum;
      TextView categoryNumText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumText == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      ShapeTextView failReasonText = ViewBindings.findChildViewById(rootView, id);
      if (failReasonText == null) {
        break missingId;
      }

      id = R.id.tvFailTitle;
      TextView failTitleText = ViewBindings.findChildViewById(rootView, id);
      if (failTitleText == null) {
        break missingId;
      }

      id = R.id.tvIntroductionNum;
      TextView introductionNumText = ViewBindings.findChildViewById(rootView, id);
      if (introductionNumText == null) {
        break missingId;
      }

      id = R.id.tvNameNum;
      TextView nameNumText = ViewBindings.findChildViewById(rootView, id);
      if (nameNumText == null) {
        break missingId;
      }

      id = R.id.tvOpenRemarkNum;
      TextView openRemarkNumText = ViewBindings.findChildViewById(rootView, id);
      if (openRemarkNumText == null) {
        break missingId;
      }

      id = R.id.tvSettingAuthStatus;
      TextView settingAuthStatusText = ViewBindings.findChildViewById(rootView, id);
      if (settingAuthStatusText == null) {
        break missingId;
      }

      id = R.id.tvSettingsNum;
      TextView settingsNumText = ViewBindings.findChildViewById(rootView, id);
      if (settingsNumText == null) {
        break missingId;
      }

      id = R.id.tvTagNum;
      TextView tagNumText = ViewBindings.findChildViewById(rootView, id);
      if (tagNumText == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a root that is not a FrameLayout
      // throws a ClassCastException rather than the missing-view error.
      return new AiCreateActivityBodyBinding((FrameLayout) rootView, introductionInput, nameInput,
          openRemarkInput, settingsInput, addSoundButton, cropButton, settingAuthStatusButton,
          avatarImage, failReasonLayout, categoryList, tagList, addSoundText, confirmButton,
          categoryNumText, failReasonText, failTitleText, introductionNumText, nameNumText,
          openRemarkNumText, settingAuthStatusText, settingsNumText, tagNumText);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing edtName gives a name ending in id/edtName. An id these resources do not know makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause and get
    // no binding back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
