/*
 * Holds typed references to the views of the ai_list_sel_dialog_item layout: a LinearLayout root
 * with an avatar ImageView, an AppCompatCheckBox and a name TextView. inflate delegates to
 * inflateWithParent, which inflates the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind resolves each child by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

/**
 * Binding for the ai_list_sel_dialog_item layout.
 */
public final class AiListSelDialogItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The views of the layout that have an ID.
     */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final AppCompatCheckBox rbCheck;
    @NonNull
    public final TextView tvName;

    /**
     * Takes views that have already been resolved and does no lookups or checks of its own; bind
     * is the path that ensures every argument was found.
     */
    public AiListSelDialogItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivAvatar,
                                       @NonNull AppCompatCheckBox rbCheck,
                                       @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rbCheck = rbCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiListSelDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * A non-null parent with attachToParent false still lets the inflater derive layout params
     * from that parent. Passing true requires a non-null parent, because addView is then called on
     * it.
     */
    @NonNull
    public static AiListSelDialogItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent, which is what bind must receive for its cast.
        View root = inflater.inflate(R.layout.ai_list_sel_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiListSelDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so when a lookup returns null and control falls out of this
        // block, the error below names that view. For example, if ivAvatar is found but rbCheck is
        // not, the message names rbCheck.
        missingId:
        {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.rbCheck;
                AppCompatCheckBox rbCheck = ViewBindings.findChildViewById(rootView, id);
                if (rbCheck != null) {
                    id = R.id.tvName;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        // The cast throws ClassCastException if the given root is not a
                        // LinearLayout.
                        return new AiListSelDialogItemBinding((LinearLayout) rootView, ivAvatar, rbCheck, tvName);
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName yields the package:id/name form of
        // the missing id rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
