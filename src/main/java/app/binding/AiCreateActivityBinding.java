/*
 * Binds the views of the ai_create_activity layout so callers can reach its app bar, collapsing
 * toolbar, back button, background image, title backdrop, toolbar, change-image text and title
 * without repeated lookups. Both inflate overloads inflate the layout and then call bind, and a
 * caller can also pass an already inflated root to bind directly. bind looks up eight required
 * child ids in a fixed order, stops at the first one that is absent, and reports it by resource
 * name. Every field is final and set once by the constructor, so a binding keeps the views it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.agtechltd.tofai.R;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavex.ai.widget.XCollapsingToolbarLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiCreateActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to this type, so the layout's
     * outermost element must be a CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ScaleImageView backButton;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ShapeView titleBg;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound from R.id.tvBtnChangeImage. The constructor takes it as the first of two TextView
     * arguments, so swapping it with the title argument would not be caught by the compiler.
     */
    @NonNull
    public final TextView changeImageButton;

    @NonNull
    public final TextView titleView;

    /**
     * Only stores views that were already found and does no lookups or checks, so a binding built
     * here is only as consistent as the views passed in.
     */
    public AiCreateActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull XCollapsingToolbarLayout xCollapsingToolbarLayout,
            @NonNull ScaleImageView iconView, @NonNull ImageView imageView,
            @NonNull ShapeView shapeView, @NonNull Toolbar toolbar,
            @NonNull TextView textView, @NonNull TextView textView1) {
        this.root = rootView;
        this.appBar = appBarLayout;
        this.collapsingToolbar = xCollapsingToolbarLayout;
        this.backButton = iconView;
        this.imageBg = imageView;
        this.titleBg = shapeView;
        this.toolbar = toolbar;
        this.changeImageButton = textView;
        this.titleView = textView1;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static AiCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root element's layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and passes parent only so that the root gets layout params suited to
        // it. Attaching is done separately below, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.ai_create_activity, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiCreateActivityBinding bind(@NonNull View rootView) {
        // Holds the id looked up last, so that when a lookup fails the error path after the block
        // knows which view was missing.
        int id;
        // Each failed lookup breaks out of this labeled block. Reaching the return means all eight
        // views were found.
        missingId: {
            id = R.id.abl_bar;
            // Lookups run in this fixed order, so when several ids are absent only the first is
            // reported: abl_bar before ctlBar, and so on.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ctlBar;
            XCollapsingToolbarLayout xCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (xCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.ivBtnBack;
            ScaleImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ivImageBg;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.svTitleBg;
            ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
            if (shapeView == null) {
                break missingId;
            }

            id = R.id.tbTitle;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBtnChangeImage;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CoordinatorLayout, even when every
            // child was found.
            return new AiCreateActivityBinding((CoordinatorLayout) rootView, appBarLayout, xCollapsingToolbarLayout,
                    iconView, imageView, shapeView, toolbar, textView, textView1);
        }
        // Example: if only tvTitle is absent, id was last set to R.id.tvTitle, and the message
        // ends with that id's full resource name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
