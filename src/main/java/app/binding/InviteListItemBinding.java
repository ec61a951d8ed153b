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

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binding for one invite_list_item row. A row is bound only when all seven child views exist.
 */
public final class InviteListItemBinding implements b_2 {
    @o0_2
    public final RelativeLayout rootLayout;

    @o0_2
    public final FrameLayout avatarFrame;

    @o0_2
    public final ImageView avatarImage;

    @o0_2
    public final ShapeTextView statusText;

    @o0_2
    public final ShapeTextView status2Text;

    @o0_2
    public final TextView contentText;

    @o0_2
    public final TextView titleText;

    @o0_2
    public final View divider;

    public InviteListItemBinding(@o0_2 RelativeLayout rootLayout,
            @o0_2 FrameLayout avatarFrame, @o0_2 ImageView avatarImage,
            @o0_2 ShapeTextView statusText, @o0_2 ShapeTextView status2Text,
            @o0_2 TextView contentText, @o0_2 TextView titleText, @o0_2 View divider) {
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
    @o0_2
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static InviteListItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static InviteListItemBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching waits for
        // addView below.
        View root = inflater.inflate(R.layout.invite_list_item, parent, false);
        // Requires a non-null parent when true. The row is attached before bind runs, so a bind
        // failure leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static InviteListItemBinding bind(@o0_2 View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // The first null stops the scan, so fl_avatar is checked and reported before iv_avatar
            // and the rest.
            id = R.ViewIds.fl_avatar;
            FrameLayout avatarFrame = (FrameLayout) c_2.a(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.ViewIds.iv_avatar;
            ImageView avatarImage = (ImageView) c_2.a(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.ViewIds.stv_status;
            ShapeTextView statusText = (ShapeTextView) c_2.a(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.ViewIds.stv_status2;
            ShapeTextView status2Text = (ShapeTextView) c_2.a(rootView, id);
            if (status2Text == null) {
                break missingId;
            }

            id = R.ViewIds.tv_content;
            TextView contentText = (TextView) c_2.a(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView titleText = (TextView) c_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.ViewIds.vLine;
            // Accepted as a plain View, so any view type may sit under vLine.
            View divider = c_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout comes last. A different root type fails here with
            // ClassCastException.
            return new InviteListItemBinding((RelativeLayout) rootView, avatarFrame, avatarImage,
                    statusText, status2Text, contentText, titleText, divider);
        }
        // id still holds the failed lookup, converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
