/*
 * Turns the role_details_activity layout into an object with typed fields: a StatusLayout root and
 * twenty-five views found under it by ID. inflate builds the hierarchy and then calls bind. bind
 * can also be called directly on an existing root, which runs the same lookups in a fixed order.
 * The root is stored twice, once as rootView and once as statusLayout, and both fields point to
 * the same object. A lookup that comes back null stops bind, which throws a NullPointerException
 * naming the missing ID. If the root is not a StatusLayout, bind throws a ClassCastException
 * instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavex.ai.widget.PlayerView;
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.ai.widget.XCollapsingToolbarLayout;
import com.peldavex.widget.layout.NestedViewPager;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoleDetailsBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout toChat;

  /**
   * Returned by getRoot; bind fills it with the same reference it stores in statusLayout, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final StatusLayout rootView;

  /**
   * Not found by ID: bind casts the root itself into this field, so it exists only because the
   * layout's root is a StatusLayout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ScaleImageView btnBack;

  @NonNull
  public final ScaleImageView btnShare;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ShapeFrameLayout followButton;

  @NonNull
  public final ShapeLinearLayout toChatButton;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView fanNum;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView talkedNum;

  @NonNull
  public final View bodyBg;

  @NonNull
  public final NestedViewPager pager;

  /**
   * rootView and statusLayout are separate parameters, but bind passes the same object for both; a
   * caller building an instance by hand may pass different views, and then the two fields no
   * longer agree.
   */
  public RoleDetailsBinding(@NonNull StatusLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout toChat,
      @NonNull StatusLayout statusLayout, @NonNull ScaleImageView btnBack,
      @NonNull ScaleImageView btnShare, @NonNull ImageView follow, @NonNull ImageView imageBg,
      @NonNull ImageView sex, @NonNull LinearLayout authorLayout, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout numLayout, @NonNull PlayerView playerView,
      @NonNull RecyclerView tabList, @NonNull RecyclerView tagList,
      @NonNull ShapeFrameLayout followButton, @NonNull ShapeLinearLayout toChatButton,
      @NonNull Toolbar titleToolbar, @NonNull TextView authorName, @NonNull TextView fanNum,
      @NonNull TextView followText, @NonNull TextView msgNum, @NonNull TextView name,
      @NonNull TextView talkedNum, @NonNull View bodyBg, @NonNull NestedViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toChat = toChat;
    this.statusLayout = statusLayout;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.follow = follow;
    this.imageBg = imageBg;
    this.sex = sex;
    this.authorLayout = authorLayout;
    this.nameLayout = nameLayout;
    this.numLayout = numLayout;
    this.playerView = playerView;
    this.tabList = tabList;
    this.tagList = tagList;
    this.followButton = followButton;
    this.toChatButton = toChatButton;
    this.titleToolbar = titleToolbar;
    this.authorName = authorName;
    this.fanNum = fanNum;
    this.followText = followText;
    this.msgNum = msgNum;
    this.name = name;
    this.talkedNum = talkedNum;
    this.bodyBg = bodyBg;
    this.pager = pager;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root; the false flag makes the
    // call return the inflated StatusLayout, which bind needs to cast.
    View root = inflater.inflate(R.layout.role_details_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // Every null check below exits this block, so the constructor runs only when all twenty-five
    // lookups have found a view.
    missingId: {
      // The lookup order decides which ID is reported: if both ablBar and vpPager are absent, only
      // ablBar appears in the exception because the block exits at the first null.
      id = R.id.ablBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctlBar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flToChat;
      FrameLayout toChat = ViewBindings.findChildViewById(rootView, id);
      if (toChat == null) {
        break missingId;
      }

      // The root is taken by a cast rather than an ID lookup, so id keeps R.id.flToChat from the
      // step before; a root that is not a StatusLayout throws a ClassCastException here, before
      // ivBtnBack or any later view is checked.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.ivBtnBack;
      ScaleImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBtnShare;
      ScaleImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.ivImageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // The rvTags ID is also looked up in the sound list item binding; each search runs only
      // under the rootView it is given, so the two layouts do not affect each other.
      id = R.id.rvTags;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.sflBtnFollow;
      ShapeFrameLayout followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.sllBtnToChat;
      ShapeLinearLayout toChatButton = ViewBindings.findChildViewById(rootView, id);
      if (toChatButton == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      Toolbar titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tvFanNum;
      TextView fanNum = ViewBindings.findChildViewById(rootView, id);
      if (fanNum == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTalkedNum;
      TextView talkedNum = ViewBindings.findChildViewById(rootView, id);
      if (talkedNum == null) {
        break missingId;
      }

      // vBodyBg is bound as a plain View, so any view type in the layout works and callers get
      // only View methods.
      id = R.id.vBodyBg;
      View bodyBg = ViewBindings.findChildViewById(rootView, id);
      if (bodyBg == null) {
        break missingId;
      }

      id = R.id.vpPager;
      NestedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument; the cast cannot fail, because the
      // earlier cast to statusLayout already succeeded on the same object.
      return new RoleDetailsBinding((StatusLayout) rootView, appBar, collapsingToolbar, toChat,
          statusLayout, btnBack, btnShare, follow, imageBg, sex, authorLayout, nameLayout,
          numLayout, playerView, tabList, tagList, followButton, toChatButton, titleToolbar,
          authorName, fanNum, followText, msgNum, name, talkedNum, bodyBg, pager);
    }
    // For example, if every lookup through tvMsgNum succeeds but tvName is missing, id is
    // R.id.tvName and the message ends with a name of the form <package>:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
