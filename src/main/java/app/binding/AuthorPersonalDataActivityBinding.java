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
public final class AuthorPersonalDataActivityBinding implements q6.b_2 {

    /**
     * Root of author_personal_data_activity. bind casts it to CoordinatorLayout, so the layout's
     * top element must stay a CoordinatorLayout.
     */
    @h.o0_2
    public final CoordinatorLayout rootView;

    @h.o0_2
    public final AppBarLayout appBar;
    @h.o0_2
    public final XCollapsingToolbarLayout collapsingToolbar;
    /**
     * avatar and titleAvatar are separate views with their own IDs, iv_avatar and iv_title_avatar.
     * Both must exist for bind to succeed.
     */
    @h.o0_2
    public final ImageView avatar;
    @h.o0_2
    public final ScaleImageView backButton;
    @h.o0_2
    public final ScaleImageView copyButton;
    @h.o0_2
    public final ImageView titleAvatar;
    @h.o0_2
    public final LinearLayout nameLayout;
    @h.o0_2
    public final RelativeLayout dataLayout;
    @h.o0_2
    public final RecyclerView tabList;
    /**
     * Filled from srlBody, a camel-case ID among snake-case ones. Renaming it in the layout means
     * changing the lookup in bind.
     */
    @h.o0_2
    public final ShapeRelativeLayout body;
    @h.o0_2
    public final Toolbar toolbar;
    @h.o0_2
    public final TextView codeText;
    /**
     * nameText and titleNameText come from tv_name and tv_title_name. They are distinct views, and
     * each is required.
     */
    @h.o0_2
    public final TextView nameText;
    /**
     * Filled from tv_personality_signature, not tv_signature.
     */
    @h.o0_2
    public final TextView signatureText;
    @h.o0_2
    public final TextView titleNameText;
    @h.o0_2
    public final NestedViewPager pager;

    /**
     * Stores the seventeen views as given with no checks. Only bind guarantees that none is null.
     */
    public AuthorPersonalDataActivityBinding(@h.o0_2 CoordinatorLayout rootView,

                                              @h.o0_2 AppBarLayout appBar,
                                              @h.o0_2 XCollapsingToolbarLayout collapsingToolbar,
                                              @h.o0_2 ImageView avatar,
                                              @h.o0_2 ScaleImageView backButton,
                                              @h.o0_2 ScaleImageView copyButton,
                                              @h.o0_2 ImageView titleAvatar,
                                              @h.o0_2 LinearLayout nameLayout,
                                              @h.o0_2 RelativeLayout dataLayout,
                                              @h.o0_2 RecyclerView tabList,
                                              @h.o0_2 ShapeRelativeLayout body,
                                              @h.o0_2 Toolbar toolbar,
                                              @h.o0_2 TextView codeText,
                                              @h.o0_2 TextView nameText,
                                              @h.o0_2 TextView signatureText,
                                              @h.o0_2 TextView titleNameText,
                                              @h.o0_2 NestedViewPager pager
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
    @h.o0_2
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @h.o0_2
    public static AuthorPersonalDataActivityBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach below calls
     * parent.addView.
     */
    @h.o0_2
    public static AuthorPersonalDataActivityBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater,
            @h.q0_2 android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passes false so inflate returns this layout's root, not parent, while parent still
        // supplies the root's layout params.
        final android.view.View root = inflater.inflate(R.layout.author_personal_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @h.o0_2
    public static AuthorPersonalDataActivityBinding bind(@h.o0_2 android.view.View rootView) {
        // id always holds the last ID tried. With several views missing, only the first in this
        // order is reported.
        int id;
        // Any null breaks out past the return, straight to the throw.
        missingId:
        {
            id = R.ViewIds.abl_bar;
            AppBarLayout appBar = q6.c_2.a(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.ViewIds.ctl_bar;
            XCollapsingToolbarLayout collapsingToolbar = q6.c_2.a(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.ViewIds.iv_avatar;
            ImageView avatar = q6.c_2.a(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.ViewIds.iv_btn_back;
            ScaleImageView backButton = q6.c_2.a(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.ViewIds.iv_btn_copy;
            ScaleImageView copyButton = q6.c_2.a(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.ViewIds.iv_title_avatar;
            ImageView titleAvatar = q6.c_2.a(rootView, id);
            if (titleAvatar == null) {
                break missingId;
            }

            id = R.ViewIds.ll_name;
            LinearLayout nameLayout = q6.c_2.a(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rl_data;
            RelativeLayout dataLayout = q6.c_2.a(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rv_tab;
            RecyclerView tabList = q6.c_2.a(rootView, id);
            if (tabList == null) {
                break missingId;
            }

            id = R.ViewIds.srlBody;
            ShapeRelativeLayout body = q6.c_2.a(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.ViewIds.tb_title;
            Toolbar toolbar = q6.c_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.ViewIds.tv_code;
            TextView codeText = q6.c_2.a(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_name;
            TextView nameText = q6.c_2.a(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_personality_signature;
            TextView signatureText = q6.c_2.a(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title_name;
            TextView titleNameText = q6.c_2.a(rootView, id);
            if (titleNameText == null) {
                break missingId;
            }

            id = R.ViewIds.vp_pager;
            NestedViewPager pager = q6.c_2.a(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout throws ClassCastException here, not the
            // exception below.
            return new AuthorPersonalDataActivityBinding((CoordinatorLayout) rootView,
                    appBar, collapsingToolbar, avatar,
                    backButton, copyButton, titleAvatar,
                    nameLayout, dataLayout, tabList,
                    body, toolbar, codeText,
                    nameText, signatureText, titleNameText,
                    pager);
        }
        // Gives the full package:id/entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind declares nothing and callers need not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
