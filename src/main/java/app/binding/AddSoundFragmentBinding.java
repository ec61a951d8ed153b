/*
 * Builds a typed holder for the views of R.layout.add_sound_fragment, whose top view is a
 * LinearLayout. Both inflate overloads create the view tree and pass its root to bind. bind looks
 * up twenty-five descendant views by id in a fixed order and passes them, with the cast root, to
 * the constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its id, so a binding only comes out of bind with every field set.
 * The holder keeps no other state, and callers read the public final fields directly.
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

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavex.ai.widget.NonScrollRecyclerView;
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.widget.layout.NestedViewPager;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSoundFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the rootView given to bind and also returned by getRoot; all
   * other fields are views found beneath it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout playAuditionContainer;

  @NonNull
  public final FrameLayout playCollapseContainer;

  @NonNull
  public final FrameLayout soundRemixingOneContainer;

  /**
   * Filled from R.id.hl_status_hint, while the chat and square list bindings in this package look
   * up their StatusLayout under R.id.hlHint instead.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ScaleImageView closeButton;

  @NonNull
  public final ScaleImageView collapseButton;

  /**
   * A second collapse control, looked up under R.id.ivBtnCollapse2, separate from collapseButton's
   * R.id.ivBtnCollapse.
   */
  @NonNull
  public final ScaleImageView collapseButton2;

  @NonNull
  public final ImageView playAuditionIcon;

  @NonNull
  public final ImageView playCollapseIcon;

  /**
   * soundLottieAudition and soundLottieCollapse are Lottie animation views filled from
   * R.id.lavSoundLottieAudition and R.id.lavSoundLottieCollapse.
   */
  @NonNull
  public final LottieAnimationView soundLottieAudition;

  @NonNull
  public final LottieAnimationView soundLottieCollapse;

  @NonNull
  public final LinearLayout soundRemixingAuditionButton;

  @NonNull
  public final LinearLayout soundRemixingLayout;

  @NonNull
  public final RelativeLayout soundRemixingPanel;

  /**
   * bind assigns the view under R.id.rvSoundRemixingList to this type, so a view of another class
   * there fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NonScrollRecyclerView soundRemixingList;

  @NonNull
  public final NonScrollRecyclerView soundRemixingSetList;

  @NonNull
  public final RecyclerView tabList;

  /**
   * Filled from R.id.tv_btn_confirm; its snake_case id differs from most camelCase ids in this
   * layout, so search for it by that spelling.
   */
  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView contentCollapse;

  @NonNull
  public final TextView nameAudition;

  @NonNull
  public final TextView nameCollapse;

  @NonNull
  public final TextView soundRemixingOneName;

  @NonNull
  public final TextView soundRemixingTips;

  /**
   * Declared as a plain View, so any view class under R.id.vBtnPlayCollapse is accepted by bind.
   */
  @NonNull
  public final View playCollapseButton;

  /**
   * Filled from R.id.vp_pager, the last lookup in bind, so it is reported missing only when every
   * other view was found.
   */
  @NonNull
  public final NestedViewPager pager;

  /**
   * Stores the views as given without checking them; the NonNull annotations are only a contract,
   * which bind meets by rejecting nulls before calling here.
   */
  public AddSoundFragmentBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout playAuditionContainer, @NonNull FrameLayout playCollapseContainer,
      @NonNull FrameLayout soundRemixingOneContainer, @NonNull StatusLayout statusLayout,
      @NonNull ScaleImageView closeButton, @NonNull ScaleImageView collapseButton,
      @NonNull ScaleImageView collapseButton2, @NonNull ImageView playAuditionIcon,
      @NonNull ImageView playCollapseIcon, @NonNull LottieAnimationView soundLottieAudition,
      @NonNull LottieAnimationView soundLottieCollapse,
      @NonNull LinearLayout soundRemixingAuditionButton, @NonNull LinearLayout soundRemixingLayout,
      @NonNull RelativeLayout soundRemixingPanel,
      @NonNull NonScrollRecyclerView soundRemixingList,
      @NonNull NonScrollRecyclerView soundRemixingSetList, @NonNull RecyclerView tabList,
      @NonNull ShapeTextView confirmButton, @NonNull TextView contentCollapse,
      @NonNull TextView nameAudition, @NonNull TextView nameCollapse,
      @NonNull TextView soundRemixingOneName, @NonNull TextView soundRemixingTips,
      @NonNull View playCollapseButton, @NonNull NestedViewPager pager) {
    this.root = root;
    this.playAuditionContainer = playAuditionContainer;
    this.playCollapseContainer = playCollapseContainer;
    this.soundRemixingOneContainer = soundRemixingOneContainer;
    this.statusLayout = statusLayout;
    this.closeButton = closeButton;
    this.collapseButton = collapseButton;
    this.collapseButton2 = collapseButton2;
    this.playAuditionIcon = playAuditionIcon;
    this.playCollapseIcon = playCollapseIcon;
    this.soundLottieAudition = soundLottieAudition;
    this.soundLottieCollapse = soundLottieCollapse;
    this.soundRemixingAuditionButton = soundRemixingAuditionButton;
    this.soundRemixingLayout = soundRemixingLayout;
    this.soundRemixingPanel = soundRemixingPanel;
    this.soundRemixingList = soundRemixingList;
    this.soundRemixingSetList = soundRemixingSetList;
    this.tabList = tabList;
    this.confirmButton = confirmButton;
    this.contentCollapse = contentCollapse;
    this.nameAudition = nameAudition;
    this.nameCollapse = nameCollapse;
    this.soundRemixingOneName = soundRemixingOneName;
    this.soundRemixingTips = soundRemixingTips;
    this.playCollapseButton = playCollapseButton;
    this.pager = pager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not turned into layout params here;
   * whoever adds the view later supplies them.
   */
  @NonNull
  public static AddSoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // still returning the inflated root; inflating with true would return parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.add_sound_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind; inflate only creates and optionally attaches the
    // tree.
    return bind(root);
  }

  @NonNull
  public static AddSoundFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error below can name the missing one.
    int id;
    // A break from any check below leaves this block with id still holding the failed view's id,
    // skipping the constructor and reaching the throw; for example, if R.id.ivBtnClose is absent,
    // the four views already found are dropped and the error carries ivBtnClose's resource name.
    missingId: {
      id = R.id.flPlayAudition;
      // findChildViewById searches the views beneath rootView, not rootView itself; the order of
      // the lookups below only decides which missing id is reported first.
      FrameLayout playAuditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playAuditionContainer == null) {
        break missingId;
      }

      id = R.id.flPlayCollapse;
      FrameLayout playCollapseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playCollapseContainer == null) {
        break missingId;
      }

      id = R.id.flSoundRemixingOne;
      FrameLayout soundRemixingOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingOneContainer == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivBtnCollapse;
      ScaleImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.ivBtnCollapse2;
      ScaleImageView collapseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton2 == null) {
        break missingId;
      }

      id = R.id.ivPlayAudition;
      ImageView playAuditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (playAuditionIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayCollapse;
      ImageView playCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (playCollapseIcon == null) {
        break missingId;
      }

      id = R.id.lavSoundLottieAudition;
      LottieAnimationView soundLottieAudition = ViewBindings.findChildViewById(rootView, id);
      if (soundLottieAudition == null) {
        break missingId;
      }

      id = R.id.lavSoundLottieCollapse;
      LottieAnimationView soundLottieCollapse = ViewBindings.findChildViewById(rootView, id);
      if (soundLottieCollapse == null) {
        break missingId;
      }

      id = R.id.llBtnSoundRemixingAudition;
      LinearLayout soundRemixingAuditionButton = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingAuditionButton == null) {
        break missingId;
      }

      id = R.id.llSoundRemixing;
      LinearLayout soundRemixingLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingLayout == null) {
        break missingId;
      }

      id = R.id.rlSoundRemixing;
      RelativeLayout soundRemixingPanel = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingPanel == null) {
        break missingId;
      }

      id = R.id.rvSoundRemixingList;
      NonScrollRecyclerView soundRemixingList = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingList == null) {
        break missingId;
      }

      id = R.id.rvSoundRemixingSetList;
      NonScrollRecyclerView soundRemixingSetList = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingSetList == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvContentCollapse;
      TextView contentCollapse = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapse == null) {
        break missingId;
      }

      id = R.id.tvNameAudition;
      TextView nameAudition = ViewBindings.findChildViewById(rootView, id);
      if (nameAudition == null) {
        break missingId;
      }

      id = R.id.tvNameCollapse;
      TextView nameCollapse = ViewBindings.findChildViewById(rootView, id);
      if (nameCollapse == null) {
        break missingId;
      }

      id = R.id.tvSoundRemixingOneName;
      TextView soundRemixingOneName = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingOneName == null) {
        break missingId;
      }

      id = R.id.tvSoundRemixingTips;
      TextView soundRemixingTips = ViewBindings.findChildViewById(rootView, id);
      if (soundRemixingTips == null) {
        break missingId;
      }

      id = R.id.vBtnPlayCollapse;
      View playCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (playCollapseButton == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other class fails here with a
      // ClassCastException, after all twenty-five lookups have succeeded.
      return new AddSoundFragmentBinding((LinearLayout) rootView, playAuditionContainer,
          playCollapseContainer, soundRemixingOneContainer, statusLayout, closeButton,
          collapseButton, collapseButton2, playAuditionIcon, playCollapseIcon, soundLottieAudition,
          soundLottieCollapse, soundRemixingAuditionButton, soundRemixingLayout, soundRemixingPanel,
          soundRemixingList, soundRemixingSetList, tabList, confirmButton, contentCollapse,
          nameAudition, nameCollapse, soundRemixingOneName, soundRemixingTips, playCollapseButton,
          pager);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
