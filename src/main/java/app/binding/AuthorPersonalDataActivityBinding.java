/*
 * Binds the author_personal_data_activity layout, a coordinator root whose descendants include an
 * app bar, a collapsing toolbar, avatars, name and signature texts, back and copy buttons, a tab
 * list and a pager. inflate builds the view tree and passes it to bind. bind looks up sixteen
 * children by id in a fixed order and only then calls the constructor, so a binding either has
 * every view or is never created. Callers reach the views through the final public fields and the
 * root through getRoot.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavex.ai.widget.XCollapsingToolbarLayout;
import com.peldavex.widget.layout.NestedViewPager;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 *   Layout binding for layout file: author_personal_data_activity
 */
public final class AuthorPersonalDataActivityBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the tree; bind casts the incoming view to CoordinatorLayout, so that must be the
     * layout's top element.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout rootView;

    /**
     * Fields are final and assigned once in the constructor, so one binding stays tied to one
     * inflated tree; a new tree needs a new bind call.
     */
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    public final ImageView avatar;
    @androidx.annotation.NonNull
    public final ScaleImageView backButton;
    @androidx.annotation.NonNull
    public final ScaleImageView copyButton;
    @androidx.annotation.NonNull
    public final ImageView titleAvatar;
    @androidx.annotation.NonNull
    public final LinearLayout nameLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout dataLayout;
    @androidx.annotation.NonNull
    public final RecyclerView tabList;
    @androidx.annotation.NonNull
    public final ShapeRelativeLayout body;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final TextView codeText;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView signatureText;
    @androidx.annotation.NonNull
    public final TextView titleNameText;
    @androidx.annotation.NonNull
    public final NestedViewPager pager;

    /**
     * Stores the views it is given without checking them; bind is the path that guarantees none is
     * null, so code calling this directly must keep that promise itself.
     */
    public AuthorPersonalDataActivityBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,

                                              @androidx.annotation.NonNull AppBarLayout appBar,
                                              @androidx.annotation.NonNull XCollapsingToolbarLayout collapsingToolbar,
                                              @androidx.annotation.NonNull ImageView avatar,
                                              @androidx.annotation.NonNull ScaleImageView backButton,
                                              @androidx.annotation.NonNull ScaleImageView copyButton,
                                              @androidx.annotation.NonNull ImageView titleAvatar,
                                              @androidx.annotation.NonNull LinearLayout nameLayout,
                                              @androidx.annotation.NonNull RelativeLayout dataLayout,
                                              @androidx.annotation.NonNull RecyclerView tabList,
                                              @androidx.annotation.NonNull ShapeRelativeLayout body,
                                              @androidx.annotation.NonNull Toolbar toolbar,
                                              @androidx.annotation.NonNull TextView codeText,
                                              @androidx.annotation.NonNull TextView nameText,
                                              @androidx.annotation.NonNull TextView signatureText,
                                              @androidx.annotation.NonNull TextView titleNameText,
                                              @androidx.annotation.NonNull NestedViewPager pager
    ) {
        this.rootView = rootView;
        
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.avatar = avatar;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.titleAvatar = titleAvatar;
        this.nameLayout = nameLayout;
        this.dataLayout = dataLayout;
        this.tabList = tabList;
        this.body = body;
        this.toolbar = toolbar;
        this.codeText = codeText;
        this.nameText = nameText;
        this.signatureText = signatureText;
        this.titleNameText = titleNameText;
        this.pager = pager;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout given at construction, the view an activity or parent
        // should display.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AuthorPersonalDataActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the root then has no layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AuthorPersonalDataActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to build layout params for the root; passing false
        // here and calling addView below keeps attaching under this method's control. A null
        // parent with attachToParent true fails at addView with a NullPointerException.
        final android.view.View root = inflater.inflate(R.layout.author_personal_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the root has already been added to
        // parent before the exception is thrown.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AuthorPersonalDataActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labeled block is a single exit for every failed lookup: each step sets id first,
        // then breaks on null, so after the block id names the first missing view in the order
        // listed. For example, with tv_code and tv_name both absent, only tv_code is reported.
        missingId:
        {
            id = R.id.abl_bar;
            // findChildViewById searches below rootView, not rootView itself, so the root's own id
            // would not be found this way.
            AppBarLayout appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.ctl_bar;
            XCollapsingToolbarLayout collapsingToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_btn_back;
            ScaleImageView backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_btn_copy;
            ScaleImageView copyButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.iv_title_avatar;
            ImageView titleAvatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleAvatar == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout nameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.rl_data;
            RelativeLayout dataLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView tabList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.srlBody;
            ShapeRelativeLayout body = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.tb_title;
            Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView codeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_personality_signature;
            TextView signatureText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView titleNameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleNameText == null) {
                break missingId;
            }

            id = R.id.vp_pager;
            NestedViewPager pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly; several
            // neighbours share a type (four TextViews, two ImageViews and two ScaleImageViews), so
            // a swap would still compile and silently wire the wrong view.
            return new AuthorPersonalDataActivityBinding((CoordinatorLayout) rootView,
                    appBar, collapsingToolbar, avatar,
                    backButton, copyButton, titleAvatar,
                    nameLayout, dataLayout, tabList,
                    body, toolbar, codeText,
                    nameText, signatureText, titleNameText,
                    pager);
        }
        // Reached only through a break; getResourceName converts the saved id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
