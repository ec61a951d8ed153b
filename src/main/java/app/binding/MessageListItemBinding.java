package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.groupavatar.SmartStackedAvatarView;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the views of one message list row. Each field is set once in the constructor and never
 * reassigned, so a binding stays tied to the view it was built from.
 */
public final class MessageListItemBinding implements b_2 {

    @o0_2
    public final RelativeLayout rootLayout;

    @o0_2
    public final FrameLayout avatarFrame;

    @o0_2
    public final ImageView avatarImage;

    @o0_2
    public final ImageView plotIconImage;

    @o0_2
    public final RelativeLayout contentLayout;

    @o0_2
    public final SmartStackedAvatarView smartAvatars;

    @o0_2
    public final TextView contentText;

    @o0_2
    public final TextView timeText;

    @o0_2
    public final TextView titleText;

    @o0_2
    public final ShapeTextView unreadBadge;

    @o0_2
    public final View dividerLine;

    public MessageListItemBinding(
            @o0_2 RelativeLayout rootLayout,
            @o0_2 FrameLayout avatarFrame,
            @o0_2 ImageView avatarImage,
            @o0_2 ImageView plotIconImage,
            @o0_2 RelativeLayout contentLayout,
            @o0_2 SmartStackedAvatarView smartAvatars,
            @o0_2 TextView contentText,
            @o0_2 TextView timeText,
            @o0_2 TextView titleText,
            @o0_2 ShapeTextView unreadBadge,
            @o0_2 View dividerLine) {
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.plotIconImage = plotIconImage;
        this.contentLayout = contentLayout;
        this.smartAvatars = smartAvatars;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.unreadBadge = unreadBadge;
        this.dividerLine = dividerLine;
    }

    @Override
    @o0_2
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static MessageListItemBinding inflate(@o0_2 LayoutInflater inflater) {
        // With no parent, layout parameters declared on the row's root element are not applied.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static MessageListItemBinding inflate(
            @o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done separately below, so the inflater never attaches it.
        View root = inflater.inflate(R.layout.message_list_item, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static MessageListItemBinding bind(@o0_2 View rootView) {
        // id always holds the id most recently looked up, so the exception below names the first
        // view that came back null, in the order the checks are written.
        int id;
        id = R.id.flAvatar;
        FrameLayout avatarFrame = (FrameLayout) c_2.a(rootView, id);
        if (avatarFrame != null) {
            id = R.id.ivAvatar;
            ImageView avatarImage = (ImageView) c_2.a(rootView, id);
            if (avatarImage != null) {
                id = R.id.ivPlotIcon;
                ImageView plotIconImage = (ImageView) c_2.a(rootView, id);
                if (plotIconImage != null) {
                    // contentLayout is the root view itself, so contentLayout and rootLayout refer
                    // to the same object. A root that is not a RelativeLayout throws
                    // ClassCastException here.
                    RelativeLayout contentLayout = (RelativeLayout) rootView;

                    id = R.id.smartStackedAvatars;
                    SmartStackedAvatarView smartAvatars = (SmartStackedAvatarView) c_2.a(rootView, id);
                    if (smartAvatars != null) {
                        id = R.id.tvContent;
                        TextView contentText = (TextView) c_2.a(rootView, id);
                        if (contentText != null) {
                            id = R.id.tvTime;
                            TextView timeText = (TextView) c_2.a(rootView, id);
                            if (timeText != null) {
                                id = R.id.tvTitle;
                                TextView titleText = (TextView) c_2.a(rootView, id);
                                if (titleText != null) {
                                    id = R.id.tvUnread;
                                    ShapeTextView unreadBadge = (ShapeTextView) c_2.a(rootView, id);
                                    if (unreadBadge != null) {
                                        id = R.id.vLine;
                                        View dividerLine = c_2.a(rootView, id);
                                        if (dividerLine != null) {
                                            return new MessageListItemBinding((RelativeLayout) rootView, avatarFrame, avatarImage, plotIconImage, contentLayout, smartAvatars, contentText, timeText, titleText, unreadBadge, dividerLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
