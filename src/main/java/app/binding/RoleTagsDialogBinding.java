/*
 * Binds the role_tags_dialog layout: a ShapeFrameLayout root with a close button, a tag list, a
 * confirm button and a title. Both inflate overloads inflate the layout detached and pass the root
 * to bind. bind finds four required ids in order and stops with a NullPointerException naming the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.WrapRecyclerView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoleTagsDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout root;

    @NonNull
    public final ScaleImageView closeButton;

    /**
     * Bound from R.id.rv_list as a WrapRecyclerView. A view of another class under that id fails
     * with ClassCastException at the assignment in bind, not with the missing-view error.
     */
    @NonNull
    public final WrapRecyclerView tagList;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView titleView;

    public RoleTagsDialogBinding(@NonNull ShapeFrameLayout rootView, @NonNull ScaleImageView iconView,
            @NonNull WrapRecyclerView recyclerView, @NonNull ShapeTextView textView,
            @NonNull TextView textView1) {
        this.root = rootView;
        this.closeButton = iconView;
        this.tagList = recyclerView;
        this.confirmButton = textView;
        this.titleView = textView1;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoleTagsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoleTagsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind always receives the dialog root. parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.role_tags_dialog, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoleTagsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is close, list, confirm, title. id holds whichever failed first when
        // control leaves the block early.
        missingId: {
            id = R.id.iv_btn_close;
            ScaleImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_btn_confirm;
            ShapeTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a ShapeFrameLayout.
            return new RoleTagsDialogBinding((ShapeFrameLayout) rootView, iconView, recyclerView, textView, textView1);
        }
        // Example: if only tv_title is absent, id is R.id.tv_title and the thrown message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
