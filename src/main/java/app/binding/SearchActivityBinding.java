/*
 * Binds the search_activity layout to its search field, search button, cancel button and the
 * FragmentContainerView below them, under a LinearLayout root. inflate creates the tree
 * unattached, adds it to the parent if asked, and hands the root to bind. bind resolves the four
 * children by ID and either builds the instance or throws a NullPointerException naming the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class SearchActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.fragment_container; bind only checks that it exists and never touches any
     * fragment placed inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final EditText search;

    @NonNull
    public final ShapeFrameLayout searchButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * search is the second parameter but the second field after fragmentContainer; the parameters
     * follow bind's lookup order (edtSearch, fragment_container, sflBtnSearch, tvBtnCancel).
     */
    public SearchActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText search,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ShapeFrameLayout searchButton,
            @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.search = search;
        this.searchButton = searchButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back; a non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.search_activity, parent, false);
        // Attaching requires a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // A break leaves the block with id set to the failed lookup; the return inside is the only
        // normal exit.
        missingId: {
            id = R.id.edtSearch;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.sflBtnSearch;
            ShapeFrameLayout searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.tvBtnCancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a non-LinearLayout root
            // fails with ClassCastException, not the missing-view error.
            return new SearchActivityBinding((LinearLayout) rootView, search, fragmentContainer,
                    searchButton, cancelButton);
        }
        // getResourceName gives the package:type/entry form of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
