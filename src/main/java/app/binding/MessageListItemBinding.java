/*
 * Holds typed references to the views of the message_list_item layout, with a RelativeLayout as
 * its root. Both inflate overloads build the tree and pass it to bind. bind looks up each required
 * child by id in a fixed order and throws at the first one that is absent, so a returned binding
 * never has a null field. The content layout is taken from the root itself rather than looked up,
 * so rootLayout and contentLayout are one object.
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
import com.peldavex.ai.widget.groupavatar.SmartStackedAvatarView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageListItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView plotIconImage;

    /**
     * Same object as rootLayout. bind fills both from the root view.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final SmartStackedAvatarView smartAvatars;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShapeTextView unreadBadge;

    /**
     * Declared as a plain View, so bind assigns it without a cast and accepts any view class under
     * vLine.
     */
    @NonNull
    public final View dividerLine;

    public MessageListItemBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout avatarFrame,
            @NonNull ImageView avatarImage,
            @NonNull ImageView plotIconImage,
            @NonNull RelativeLayout contentLayout,
            @NonNull SmartStackedAvatarView smartAvatars,
            @NonNull TextView contentText,
            @NonNull TextView timeText,
            @NonNull TextView titleText,
            @NonNull ShapeTextView unreadBadge,
            @NonNull View dividerLine) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching is done
        // separately below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.message_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageListItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. If ivPlotIcon is absent, id still holds ivPlotIcon
        // when control reaches the throw, so the message ends with that resource name.
        int id;
        id = R.id.flAvatar;
        // findChildViewById searches the views below rootView, so children nested inside inner
        // layouts are found too.
        FrameLayout avatarFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (avatarFrame != null) {
            id = R.id.ivAvatar;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage != null) {
                id = R.id.ivPlotIcon;
                ImageView plotIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (plotIconImage != null) {
                    // Taken from the root rather than found by id, so this step cannot fail on a
                    // missing view. A root that is not a RelativeLayout fails here with
                    // ClassCastException before the later lookups run.
                    RelativeLayout contentLayout = (RelativeLayout) rootView;

                    id = R.id.smartStackedAvatars;
                    SmartStackedAvatarView smartAvatars = (SmartStackedAvatarView) ViewBindings.findChildViewById(rootView, id);
                    if (smartAvatars != null) {
                        id = R.id.tvContent;
                        TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (contentText != null) {
                            id = R.id.tvTime;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (timeText != null) {
                                id = R.id.tvTitle;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.tvUnread;
                                    // A view with this id but another class raises
                                    // ClassCastException here, not the missing-view exception.
                                    ShapeTextView unreadBadge = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (unreadBadge != null) {
                                        id = R.id.vLine;
                                        View dividerLine = ViewBindings.findChildViewById(rootView, id);
                                        if (dividerLine != null) {
                                            // Reached only when all nine lookups succeed.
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
        // Every failed check falls out of the nested ifs to here. getResourceName gives the full
        // package:type/entry form of the recorded id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
