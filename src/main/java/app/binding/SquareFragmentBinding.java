/*
 * Binds the square_fragment layout, a CoordinatorLayout with an app bar, a collapsing toolbar, a
 * ranking image, a tab list, a search button, a toolbar and a pager. bind resolves seven child ids
 * in a fixed nested order and builds the binding only when all are present. The inflate overloads
 * inflate the layout and delegate to bind, and getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavex.ai.widget.XCollapsingToolbarLayout;
import com.peldavex.widget.layout.NestedViewPager;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class SquareFragmentBinding implements ViewBinding {

    /**
     * Bound from abl_bar, which is looked up first, so it is the id named when bind gets a view
     * tree without it.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;

    /**
     * Bound from vpPager, the last of the seven lookups in bind.
     */
    @NonNull
    public final NestedViewPager pager;

    @NonNull
    public final ScaleImageView rankingImage;

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Bound from rvTab, the fourth lookup.
     */
    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ShapeFrameLayout searchButton;

    /**
     * Arguments are assigned by position, in the same order as bind's lookups from abl_bar to
     * vpPager. A new view must be added to both in step.
     */
    public SquareFragmentBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull XCollapsingToolbarLayout xCollapsingToolbarLayout, @NonNull ScaleImageView scaleImageView, @NonNull RecyclerView recyclerView, @NonNull ShapeFrameLayout shapeFrameLayout, @NonNull Toolbar toolbar, @NonNull NestedViewPager nestedViewPager) {
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.collapsingToolbar = xCollapsingToolbarLayout;
        this.rankingImage = scaleImageView;
        this.tabList = recyclerView;
        this.searchButton = shapeFrameLayout;
        this.toolbar = toolbar;
        this.pager = nestedViewPager;
    }

    /**
     * Each step stores the next id before searching, so a null result skips the remaining lookups
     * and the throw reports that id. For example, a tree lacking sflBtnSearch but containing the
     * four earlier views gives a message naming sflBtnSearch. The root is cast to
     * CoordinatorLayout only after all seven children are found.
     */
    @NonNull
    public static SquareFragmentBinding bind(@NonNull View view) {
        int id = R.id.abl_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.ctlBar;
            XCollapsingToolbarLayout xCollapsingToolbarLayout = (XCollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
            if (xCollapsingToolbarLayout != null) {
                id = R.id.imgRanking;
                ScaleImageView scaleImageView = (ScaleImageView) ViewBindings.findChildViewById(view, id);
                if (scaleImageView != null) {
                    id = R.id.rvTab;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.sflBtnSearch;
                        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
                        if (shapeFrameLayout != null) {
                            id = R.id.tbTitle;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = R.id.vpPager;
                                NestedViewPager nestedViewPager = (NestedViewPager) ViewBindings.findChildViewById(view, id);
                                if (nestedViewPager != null) {
                                    return new SquareFragmentBinding((CoordinatorLayout) view, appBarLayout, xCollapsingToolbarLayout, scaleImageView, recyclerView, shapeFrameLayout, toolbar, nestedViewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SquareFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation uses viewGroup only for layout params. addView runs afterwards when attachToParent
     * is true, which needs a non-null viewGroup.
     */
    @NonNull
    public static SquareFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.square_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the CoordinatorLayout that bind was given.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
