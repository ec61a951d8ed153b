/*
 * Binds the create_chat_menu_dialog_item layout and gives typed access to its icon, content text
 * and name text under a ShapeLinearLayout root. Both inflate overloads inflate the layout detached
 * and end in bind. bind looks up the three required ids in order and throws, naming the resource,
 * at the first one it cannot find.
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

public final class CreateChatMenuDialogItemBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;

    /**
     * Bound from R.id.ivIcon, the first id bind checks.
     */
    @NonNull
    public final ScaleImageView iconView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView nameView;

    /**
     * contentView takes the second argument and nameView the third. Both are TextView, so argument
     * order alone decides which is which.
     */
    public CreateChatMenuDialogItemBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ScaleImageView iconView, @NonNull TextView textView,
            @NonNull TextView textView1) {
        this.root = rootView;
        this.iconView = iconView;
        this.contentView = textView;
        this.nameView = textView1;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CreateChatMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateChatMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind receives the item root itself. parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.create_chat_menu_dialog_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateChatMenuDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id left at the view that failed, and the error path
        // after the block uses it.
        missingId: {
            id = R.id.ivIcon;
            ScaleImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a ShapeLinearLayout.
            return new CreateChatMenuDialogItemBinding((ShapeLinearLayout) rootView, iconView, textView, textView1);
        }
        // Example: if tvContent and tvName are both absent, only tvContent is reported, because
        // its lookup comes first and the break skips the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
