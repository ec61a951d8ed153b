/*
 * Binds the role_tags_dialog_category_item layout: a LinearLayout root with a tag list and a title
 * text. Both inflate overloads inflate the layout detached and call bind. bind checks the two
 * required ids in order and throws an error naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoleTagsDialogCategoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.rvTags as a plain RecyclerView, unlike the WrapRecyclerView held by
     * RoleTagsDialogBinding.
     */
    @NonNull
    public final RecyclerView tagsList;

    @NonNull
    public final TextView titleView;

    public RoleTagsDialogCategoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = rootView;
        this.tagsList = recyclerView;
        this.titleView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoleTagsDialogCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoleTagsDialogCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the item root. parent only supplies layout params.
        View root = inflater.inflate(R.layout.role_tags_dialog_category_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoleTagsDialogCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set, so the error path after the block names
        // the missing view.
        missingId: {
            id = R.id.rvTags;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a LinearLayout.
            return new RoleTagsDialogCategoryItemBinding((LinearLayout) rootView, recyclerView, textView);
        }
        // Example: if rvTags is absent, tvTitle is never checked, and the message names
        // R.id.rvTags.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
