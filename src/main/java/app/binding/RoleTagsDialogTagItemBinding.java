/*
 * Holds typed references to the role_tags_dialog_tag_item layout, a ShapeFrameLayout root holding
 * one TextView. bind takes tagsLayout from the root by a cast rather than a lookup, so tagsLayout
 * and rootView refer to the same view. Only tvTags is looked up by id, and its absence makes bind
 * throw with the id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * Binding for the role_tags_dialog_tag_item layout.
 */
public final class RoleTagsDialogTagItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final ShapeFrameLayout rootView;

    /**
     * The views of the layout that have an ID.
     */
    @NonNull
    public final ShapeFrameLayout tagsLayout;
    @NonNull
    public final TextView tvTags;

    /**
     * When called from bind, rootView and tagsLayout receive the same object.
     */
    public RoleTagsDialogTagItemBinding(@NonNull ShapeFrameLayout rootView,
                                         @NonNull ShapeFrameLayout tagsLayout,
                                         @NonNull TextView tvTags) {
        this.rootView = rootView;
        this.tagsLayout = tagsLayout;
        this.tvTags = tvTags;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoleTagsDialogTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * A true attachToParent needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static RoleTagsDialogTagItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.role_tags_dialog_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoleTagsDialogTagItemBinding bind(@NonNull View rootView) {
        // The root is the tag container itself, so this cast stands in for a lookup and throws
        // ClassCastException if the root has another type.
        ShapeFrameLayout tagsLayout = (ShapeFrameLayout) rootView;
                // The only view resolved by id, searched below the root.
                TextView tvTags = ViewBindings.findChildViewById(rootView, R.id.tvTags);
        if (tvTags == null) {
            // With a single lookup the constant id is used directly to build the message.
            String missingId = rootView.getResources().getResourceName(R.id.tvTags);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casts the root a second time for rootView, so both fields hold one view.
        return new RoleTagsDialogTagItemBinding((ShapeFrameLayout) rootView, tagsLayout, tvTags);
    }
}
