/*
 * Binds the home_navigation_item layout, whose LinearLayout root holds one required icon with the
 * id iv_home_navigation_icon. Both inflate paths end in bind, which throws an error naming that id
 * if the icon is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.agtechltd.tofai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeNavigationItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The only child this binding exposes, typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView navigationIcon;

    public HomeNavigationItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView appCompatImageView) {
        this.root = rootView;
        this.navigationIcon = appCompatImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets this layout's root. parent is used only for layout
        // params.
        View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeNavigationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required view, this is the only value id can hold when the error path runs.
            id = R.id.iv_home_navigation_icon;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a LinearLayout.
            return new HomeNavigationItemBinding((LinearLayout) rootView, appCompatImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
