/*
 * Binds the chat_inspiration_item layout and exposes its details and write image buttons and its
 * content text under a ShapeLinearLayout root. Both inflate overloads inflate the layout detached
 * and hand the root to bind. bind finds the three required children in order and throws an error
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInspirationItemBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;

    /**
     * Bound from R.id.ivBtnDetails. The constructor receives both image buttons as ScaleImageView,
     * so only argument order separates details from write.
     */
    @NonNull
    public final ScaleImageView detailsButton;

    @NonNull
    public final ScaleImageView writeButton;

    @NonNull
    public final TextView contentView;

    public ChatInspirationItemBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ScaleImageView iconView, @NonNull ScaleImageView iconView1,
            @NonNull TextView textView) {
        this.root = rootView;
        this.detailsButton = iconView;
        this.writeButton = iconView1;
        this.contentView = textView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatInspirationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInspirationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attaching, so bind always gets the item's own root and not
        // the parent.
        View root = inflater.inflate(R.layout.chat_inspiration_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInspirationItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup stops at the first null result. id then still holds that view's id for the error
        // message.
        missingId: {
            id = R.id.ivBtnDetails;
            ScaleImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ivBtnWrite;
            ScaleImageView iconView1 = ViewBindings.findChildViewById(rootView, id);
            if (iconView1 == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ShapeLinearLayout.
            return new ChatInspirationItemBinding((ShapeLinearLayout) rootView, iconView, iconView1, textView);
        }
        // Example: if ivBtnWrite is absent, the first lookup succeeds, id becomes R.id.ivBtnWrite,
        // the break skips tvContent, and that id's resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
