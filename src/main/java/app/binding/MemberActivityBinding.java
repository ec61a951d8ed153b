/*
 * Binds the member_activity layout: a FrameLayout root plus a long fixed list of required
 * descendants, each exposed as a final field typed to match its layout tag. The inflate overloads
 * build the tree and delegate to bind. bind looks up every id in the same alphabetical order as
 * the fields and jumps out of a labelled block at the first miss, throwing with that id's resource
 * name. Only a tree with every id present yields an instance, so every field is non-null
 * afterwards. Adding or removing a view means editing its field, constructor parameter,
 * assignment, lookup and constructor argument together.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the member_activity layout.
 */
public final class MemberActivityBinding implements ViewBinding {
  /**
   * Kept apart from the child fields because bind casts the view it was given instead of looking
   * it up by id, so the root needs no id of its own.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMember;

  /**
   * Declared as AppCompatImageView while ivMember is a plain ImageView. bind casts each lookup to
   * the declared field type, so that type must match, or be a supertype of, the class the layout
   * inflates for that id, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ConstraintLayout limitLayout;

  @NonNull
  public final TextView limitTv;

  /**
   * The ll-prefixed fields are all typed LinearLayout, so LinearLayout methods are reachable
   * through them without casts. Changing one of these tags in the layout to another container
   * breaks the cast in bind.
   */
  @NonNull
  public final LinearLayout llBtnDiamondLayoutTab;

  @NonNull
  public final LinearLayout llBtnTempCredit2;

  @NonNull
  public final LinearLayout llBtnVipTabLayout;

  @NonNull
  public final LinearLayout llDiamondLayout;

  @NonNull
  public final LinearLayout llVipLayout;

  /**
   * bind only finds these three lists and sets nothing on them, so any adapter must be attached by
   * the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rvExperienceCardList;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final RecyclerView rvRechargeList;

  /**
   * The four ShapeFrameLayout fields use the class imported from com.hjq.shape. bind casts to that
   * declared class, not to FrameLayout, so the layout must inflate that same class, or a subclass
   * of it, for these ids.
   */
  @NonNull
  public final ShapeFrameLayout sflBtnBuy;

  @NonNull
  public final ShapeFrameLayout sflBtnVipHalfYearLayout;

  @NonNull
  public final ShapeFrameLayout sflBtnVipMonthLayout;

  @NonNull
  public final ShapeFrameLayout sflExperienceCard;

  /**
   * Fields are ordered alphabetically by name rather than grouped by type, and the constructor and
   * bind use the same order. In bind that order decides which missing id is reported first.
   */
  @NonNull
  public final ShapeTextView stvBtnBuyExperienceCard;

  @NonNull
  public final ShapeTextView stvBtnBuyTypeTab;

  @NonNull
  public final ShapeTextView stvBtnBuyTypeTab2;

  /**
   * Carries a tv prefix but is declared ShapeTextView. The cast in bind follows the declared type,
   * not the name prefix, as it does for tvBtnRecharge, tvLimitHour, tvMoney and the Vip title
   * fields.
   */
  @NonNull
  public final ShapeTextView tvBtnCandyDes;

  @NonNull
  public final ShapeTextView tvBtnRecharge;

  @NonNull
  public final TextView tvCredit2;

  @NonNull
  public final TextView tvDiamondLayoutTab;

  @NonNull
  public final TextView tvExperienceCard;

  /**
   * The four tvLimit fields are separate, unrelated references. The binding keeps no shared state
   * linking them, so code that updates them must set each one itself.
   */
  @NonNull
  public final ShapeTextView tvLimitHour;

  @NonNull
  public final ShapeTextView tvLimitMinute;

  @NonNull
  public final ShapeTextView tvLimitMoney;

  @NonNull
  public final ShapeTextView tvLimitSecond;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final ShapeTextView tvMoney;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvShowPrice;

  /**
   * tvSpace1 and tvSpace2 are still required: bind throws if either id is absent, just as for any
   * other field.
   */
  @NonNull
  public final TextView tvSpace1;

  @NonNull
  public final TextView tvSpace2;

  @NonNull
  public final TextView tvTempCredit2;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvVipHalfYearPrice;

  @NonNull
  public final TextView tvVipHalfYearPriceCurrency;

  @NonNull
  public final ShapeTextView tvVipHalfYearTitle;

  @NonNull
  public final TextView tvVipLayoutTab;

  @NonNull
  public final TextView tvVipMonthPrice;

  @NonNull
  public final TextView tvVipMonthPriceCurrency;

  @NonNull
  public final ShapeTextView tvVipMonthTitle;

  /**
   * vDiamondLayoutTab and vVipLayoutTab are typed as plain View. Only base View methods such as
   * visibility or background are reachable without a cast, and their lookups accept any view class
   * for these ids.
   */
  @NonNull
  public final View vDiamondLayoutTab;

  @NonNull
  public final View vVipLayoutTab;

  /**
   * Stores each argument in the field of the same name. Many parameters share a type, so swapping
   * two TextView or ShapeTextView arguments in a call still compiles but binds the wrong view; any
   * caller besides bind must follow the declared order exactly.
   */
  public MemberActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMember,
      @NonNull AppCompatImageView img, @NonNull ImageView ivMember,
      @NonNull ConstraintLayout limitLayout, @NonNull TextView limitTv,
      @NonNull LinearLayout llBtnDiamondLayoutTab, @NonNull LinearLayout llBtnTempCredit2,
      @NonNull LinearLayout llBtnVipTabLayout, @NonNull LinearLayout llDiamondLayout,
      @NonNull LinearLayout llVipLayout, @NonNull RecyclerView rvExperienceCardList,
      @NonNull RecyclerView rvMemberList, @NonNull RecyclerView rvRechargeList,
      @NonNull ShapeFrameLayout sflBtnBuy, @NonNull ShapeFrameLayout sflBtnVipHalfYearLayout,
      @NonNull ShapeFrameLayout sflBtnVipMonthLayout, @NonNull ShapeFrameLayout sflExperienceCard,
      @NonNull ShapeTextView stvBtnBuyExperienceCard, @NonNull ShapeTextView stvBtnBuyTypeTab,
      @NonNull ShapeTextView stvBtnBuyTypeTab2, @NonNull ShapeTextView tvBtnCandyDes,
      @NonNull ShapeTextView tvBtnRecharge, @NonNull TextView tvCredit2,
      @NonNull TextView tvDiamondLayoutTab, @NonNull TextView tvExperienceCard,
      @NonNull ShapeTextView tvLimitHour, @NonNull ShapeTextView tvLimitMinute,
      @NonNull ShapeTextView tvLimitMoney, @NonNull ShapeTextView tvLimitSecond,
      @NonNull TextView tvMember, @NonNull ShapeTextView tvMoney, @NonNull ShapeTextView tvRight,
      @NonNull TextView tvShowPrice, @NonNull TextView tvSpace1, @NonNull TextView tvSpace2,
      @NonNull TextView tvTempCredit2, @NonNull TextView tvTransfer,
      @NonNull TextView tvVipHalfYearPrice, @NonNull TextView tvVipHalfYearPriceCurrency,
      @NonNull ShapeTextView tvVipHalfYearTitle, @NonNull TextView tvVipLayoutTab,
      @NonNull TextView tvVipMonthPrice, @NonNull TextView tvVipMonthPriceCurrency,
      @NonNull ShapeTextView tvVipMonthTitle, @NonNull View vDiamondLayoutTab,
      @NonNull View vVipLayoutTab) {
    this.rootView = rootView;
    this.flMember = flMember;
    this.img = img;
    this.ivMember = ivMember;
    this.limitLayout = limitLayout;
    this.limitTv = limitTv;
    this.llBtnDiamondLayoutTab = llBtnDiamondLayoutTab;
    this.llBtnTempCredit2 = llBtnTempCredit2;
    this.llBtnVipTabLayout = llBtnVipTabLayout;
    this.llDiamondLayout = llDiamondLayout;
    this.llVipLayout = llVipLayout;
    this.rvExperienceCardList = rvExperienceCardList;
    this.rvMemberList = rvMemberList;
    this.rvRechargeList = rvRechargeList;
    this.sflBtnBuy = sflBtnBuy;
    this.sflBtnVipHalfYearLayout = sflBtnVipHalfYearLayout;
    this.sflBtnVipMonthLayout = sflBtnVipMonthLayout;
    this.sflExperienceCard = sflExperienceCard;
    this.stvBtnBuyExperienceCard = stvBtnBuyExperienceCard;
    this.stvBtnBuyTypeTab = stvBtnBuyTypeTab;
    this.stvBtnBuyTypeTab2 = stvBtnBuyTypeTab2;
    this.tvBtnCandyDes = tvBtnCandyDes;
    this.tvBtnRecharge = tvBtnRecharge;
    this.tvCredit2 = tvCredit2;
    this.tvDiamondLayoutTab = tvDiamondLayoutTab;
    this.tvExperienceCard = tvExperienceCard;
    this.tvLimitHour = tvLimitHour;
    this.tvLimitMinute = tvLimitMinute;
    this.tvLimitMoney = tvLimitMoney;
    this.tvLimitSecond = tvLimitSecond;
    this.tvMember = tvMember;
    this.tvMoney = tvMoney;
    this.tvRight = tvRight;
    this.tvShowPrice = tvShowPrice;
    this.tvSpace1 = tvSpace1;
    this.tvSpace2 = tvSpace2;
    this.tvTempCredit2 = tvTempCredit2;
    this.tvTransfer = tvTransfer;
    this.tvVipHalfYearPrice = tvVipHalfYearPrice;
    this.tvVipHalfYearPriceCurrency = tvVipHalfYearPriceCurrency;
    this.tvVipHalfYearTitle = tvVipHalfYearTitle;
    this.tvVipLayoutTab = tvVipLayoutTab;
    this.tvVipMonthPrice = tvVipMonthPrice;
    this.tvVipMonthPriceCurrency = tvVipMonthPriceCurrency;
    this.tvVipMonthTitle = tvVipMonthTitle;
    this.vDiamondLayoutTab = vDiamondLayoutTab;
    this.vVipLayoutTab = vVipLayoutTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs afterwards, so bind gets the inflated root,
    // never the parent. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // The label and the String declared after the block share the name missingId, which compiles
    // because Java keeps labels and variables in separate namespaces. On a break, id still holds
    // the exact constant whose lookup failed.
    missingId: {
      id = R.id.flMember;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // If rootView is not a ViewGroup, every lookup returns null and bind reports flMember first.
      // Its generic result is cast to FrameLayout at this assignment, so a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      FrameLayout flMember = ViewBindings.findChildViewById(rootView, id);
      if (flMember == null) {
        break missingId;
      }

      id = R.id.img;
      // Cast to AppCompatImageView here, so a plain ImageView carrying the img id would fail this
      // assignment even though the ivMember lookup just below accepts one.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.limitLayout;
      ConstraintLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.limitTv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.llBtnDiamondLayoutTab;
      LinearLayout llBtnDiamondLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDiamondLayoutTab == null) {
        break missingId;
      }

      id = R.id.llBtnTempCredit2;
      LinearLayout llBtnTempCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTempCredit2 == null) {
        break missingId;
      }

      id = R.id.llBtnVipTabLayout;
      LinearLayout llBtnVipTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnVipTabLayout == null) {
        break missingId;
      }

      id = R.id.llDiamondLayout;
      LinearLayout llDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondLayout == null) {
        break missingId;
      }

      id = R.id.llVipLayout;
      LinearLayout llVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVipLayout == null) {
        break missingId;
      }

      id = R.id.rvExperienceCardList;
      RecyclerView rvExperienceCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvExperienceCardList == null) {
        break missingId;
      }

      // Worked case: if both rvMemberList and tvMoney are absent, the break here leaves id set to
      // R.id.rvMemberList. The exception names only rvMemberList, and tvMoney is reported only on
      // a later run, after rvMemberList exists.
      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.rvRechargeList;
      RecyclerView rvRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeList == null) {
        break missingId;
      }

      id = R.id.sflBtnBuy;
      // Lookup for the first ShapeFrameLayout; from here through sflExperienceCard the cast target
      // is that library class, matching the field declarations above.
      ShapeFrameLayout sflBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (sflBtnBuy == null) {
        break missingId;
      }

      id = R.id.sflBtnVipHalfYearLayout;
      ShapeFrameLayout sflBtnVipHalfYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sflBtnVipHalfYearLayout == null) {
        break missingId;
      }

      id = R.id.sflBtnVipMonthLayout;
      ShapeFrameLayout sflBtnVipMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sflBtnVipMonthLayout == null) {
        break missingId;
      }

      id = R.id.sflExperienceCard;
      ShapeFrameLayout sflExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (sflExperienceCard == null) {
        break missingId;
      }

      id = R.id.stvBtnBuyExperienceCard;
      ShapeTextView stvBtnBuyExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnBuyExperienceCard == null) {
        break missingId;
      }

      id = R.id.stvBtnBuyTypeTab;
      ShapeTextView stvBtnBuyTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnBuyTypeTab == null) {
        break missingId;
      }

      id = R.id.stvBtnBuyTypeTab2;
      ShapeTextView stvBtnBuyTypeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnBuyTypeTab2 == null) {
        break missingId;
      }

      id = R.id.tvBtnCandyDes;
      // The first ShapeTextView lookup with a tv prefix, so renaming by prefix alone cannot tell
      // whether a view here is a TextView or a ShapeTextView; the declared local type decides.
      ShapeTextView tvBtnCandyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCandyDes == null) {
        break missingId;
      }

      id = R.id.tvBtnRecharge;
      ShapeTextView tvBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecharge == null) {
        break missingId;
      }

      id = R.id.tvCredit2;
      TextView tvCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit2 == null) {
        break missingId;
      }

      id = R.id.tvDiamondLayoutTab;
      TextView tvDiamondLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondLayoutTab == null) {
        break missingId;
      }

      id = R.id.tvExperienceCard;
      TextView tvExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceCard == null) {
        break missingId;
      }

      id = R.id.tvLimitHour;
      ShapeTextView tvLimitHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitHour == null) {
        break missingId;
      }

      id = R.id.tvLimitMinute;
      ShapeTextView tvLimitMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMinute == null) {
        break missingId;
      }

      id = R.id.tvLimitMoney;
      ShapeTextView tvLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMoney == null) {
        break missingId;
      }

      id = R.id.tvLimitSecond;
      ShapeTextView tvLimitSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitSecond == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      ShapeTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRight;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvShowPrice;
      TextView tvShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPrice == null) {
        break missingId;
      }

      // Spacer lookups fail like any other: a layout variant that drops tvSpace1 or tvSpace2 makes
      // bind throw even if every other view is present.
      id = R.id.tvSpace1;
      TextView tvSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace1 == null) {
        break missingId;
      }

      id = R.id.tvSpace2;
      TextView tvSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace2 == null) {
        break missingId;
      }

      id = R.id.tvTempCredit2;
      TextView tvTempCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCredit2 == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvVipHalfYearPrice;
      TextView tvVipHalfYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHalfYearPrice == null) {
        break missingId;
      }

      id = R.id.tvVipHalfYearPriceCurrency;
      TextView tvVipHalfYearPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHalfYearPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvVipHalfYearTitle;
      ShapeTextView tvVipHalfYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHalfYearTitle == null) {
        break missingId;
      }

      id = R.id.tvVipLayoutTab;
      TextView tvVipLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLayoutTab == null) {
        break missingId;
      }

      id = R.id.tvVipMonthPrice;
      TextView tvVipMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvVipMonthPriceCurrency;
      TextView tvVipMonthPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMonthPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvVipMonthTitle;
      ShapeTextView tvVipMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMonthTitle == null) {
        break missingId;
      }

      id = R.id.vDiamondLayoutTab;
      // Declared as View, so any widget class with this id passes, and only a null result breaks
      // out of the block.
      View vDiamondLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (vDiamondLayoutTab == null) {
        break missingId;
      }

      id = R.id.vVipLayoutTab;
      View vVipLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (vVipLayoutTab == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a tree whose root is not a
      // FrameLayout but has all its children throws ClassCastException, not the missing-view
      // exception.
      return new MemberActivityBinding((FrameLayout) rootView, flMember, img, ivMember,
          limitLayout, limitTv, llBtnDiamondLayoutTab, llBtnTempCredit2, llBtnVipTabLayout,
          llDiamondLayout, llVipLayout, rvExperienceCardList, rvMemberList, rvRechargeList,
          sflBtnBuy, sflBtnVipHalfYearLayout, sflBtnVipMonthLayout, sflExperienceCard,
          stvBtnBuyExperienceCard, stvBtnBuyTypeTab, stvBtnBuyTypeTab2, tvBtnCandyDes,
          tvBtnRecharge, tvCredit2, tvDiamondLayoutTab, tvExperienceCard, tvLimitHour, tvLimitMinute,
          tvLimitMoney, tvLimitSecond, tvMember, tvMoney, tvRight, tvShowPrice, tvSpace1, tvSpace2,
          tvTempCredit2, tvTransfer, tvVipHalfYearPrice, tvVipHalfYearPriceCurrency,
          tvVipHalfYearTitle, tvVipLayoutTab, tvVipMonthPrice, tvVipMonthPriceCurrency,
          tvVipMonthTitle, vDiamondLayoutTab, vVipLayoutTab);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tvTransfer
    // gives a message that ends in id/tvTransfer, preceded by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
