/*
 * Binds the views of the invite_list_item layout to final fields. inflate creates the layout and
 * hands its root to bind. bind finds seven views by id in a fixed order, throws at the first one
 * missing, and otherwise builds the binding with the root cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteListItemBinding implements ViewBinding {
    /**
     * Set from the view passed to bind through a cast, so a layout whose root is not a
     * RelativeLayout fails in bind with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ShapeTextView statusText;

    @NonNull
    public final ShapeTextView status2Text;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as plain View, so bind checks only that the vLine view exists, not its type.
     */
    @NonNull
    public final View divider;

    /**
     * Takes the views in field order and stores them unchecked; bind is the call site that
     * guarantees none is null.
     */
    public InviteListItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout avatarFrame, @NonNull ImageView avatarImage,
            @NonNull ShapeTextView statusText, @NonNull ShapeTextView status2Text,
            @NonNull TextView contentText, @NonNull TextView titleText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.status2Text = status2Text;
        this.contentText = contentText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root rather than parent, which
        // bind needs. When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.invite_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteListItemBinding bind(@NonNull View rootView) {
        // Kept outside the block so that after a break it names the id that was not found.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Each lookup searches only under rootView, so the same id constant used in other
            // layouts does not clash here. The first absent id in this order is the one reported.
            id = R.id.fl_avatar;
            FrameLayout avatarFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.stv_status;
            ShapeTextView statusText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.stv_status2;
            ShapeTextView status2Text = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (status2Text == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vLine;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // All seven views are present at this point; only now is the root cast and the binding
            // built.
            return new InviteListItemBinding((RelativeLayout) rootView, avatarFrame, avatarImage,
                    statusText, status2Text, contentText, titleText, divider);
        }
        // getResourceName turns the failing int id into its package:type/name resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
