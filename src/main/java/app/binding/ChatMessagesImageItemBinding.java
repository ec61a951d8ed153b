/*
 * Holds typed references to the eight id-bearing views of the chat_messages_image_item layout,
 * rooted in a RelativeLayout and covering a check box area, an image, a status button and a time
 * label. Creation runs one way: inflate defers to inflateWithParent, which inflates without
 * attaching, adds the root to the parent only on request, and hands it to bind. bind walks the ids
 * in a fixed order and builds the binding only if every lookup finds a view. The first miss ends
 * the walk with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.MaxWidthFrameLayout;
import com.peldavex.ai.widget.RoundFrameLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for the chat_messages_image_item layout.
 */
public final class ChatMessagesImageItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The views of the layout that have an ID.
     */
    @NonNull
    public final FrameLayout flCheck;
    @NonNull
    public final MaxWidthFrameLayout flMsgContent;
    @NonNull
    public final ScaleImageView ivBtnMessageStatus;
    @NonNull
    public final ImageView ivContentImage;
    @NonNull
    public final AppCompatCheckBox rbCheck;
    @NonNull
    public final RoundFrameLayout rflContainer;
    /**
     * An inner RelativeLayout resolved by id, held separately from the RelativeLayout root.
     */
    @NonNull
    public final RelativeLayout rlMessageContentLayout;
    @NonNull
    public final ShapeTextView tvTime;

    public ChatMessagesImageItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull FrameLayout flCheck,
                                         @NonNull MaxWidthFrameLayout flMsgContent,
                                         @NonNull ScaleImageView ivBtnMessageStatus,
                                         @NonNull ImageView ivContentImage,
                                         @NonNull AppCompatCheckBox rbCheck,
                                         @NonNull RoundFrameLayout rflContainer,
                                         @NonNull RelativeLayout rlMessageContentLayout,
                                         @NonNull ShapeTextView tvTime) {
        this.rootView = rootView;
        this.flCheck = flCheck;
        this.flMsgContent = flMsgContent;
        this.ivBtnMessageStatus = ivBtnMessageStatus;
        this.ivContentImage = ivContentImage;
        this.rbCheck = rbCheck;
        this.rflContainer = rflContainer;
        this.rlMessageContentLayout = rlMessageContentLayout;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params come only from the layout itself and
     * nothing is attached.
     */
    @NonNull
    public static ChatMessagesImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * attachToParent true with a null parent fails at addView; false with a parent lets the
     * inflater build matching layout params without adding the view.
     */
    @NonNull
    public static ChatMessagesImageItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The false flag makes inflate return the layout's root view, not the parent, so bind gets
        // the view it expects.
        View root = inflater.inflate(R.layout.chat_messages_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessagesImageItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a null result it still refers to the
        // missing view for the message below.
        int id;
        // No break targets this label; control leaves the block only by falling past a failed null
        // check, and success returns from inside.
        missingId:
        {
            // Order matters for the error: with both flCheck and rbCheck absent, the message names
            // flCheck, the earlier lookup.
            id = R.id.flCheck;
            FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
            if (flCheck != null) {
                id = R.id.flMsgContent;
                MaxWidthFrameLayout flMsgContent = ViewBindings.findChildViewById(rootView, id);
                if (flMsgContent != null) {
                    id = R.id.ivBtnMessageStatus;
                    ScaleImageView ivBtnMessageStatus = ViewBindings.findChildViewById(rootView, id);
                    if (ivBtnMessageStatus != null) {
                        id = R.id.ivContentImage;
                        ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
                        if (ivContentImage != null) {
                            id = R.id.rbCheck;
                            AppCompatCheckBox rbCheck = ViewBindings.findChildViewById(rootView, id);
                            if (rbCheck != null) {
                                id = R.id.rflContainer;
                                RoundFrameLayout rflContainer = ViewBindings.findChildViewById(rootView, id);
                                if (rflContainer != null) {
                                    id = R.id.rlMessageContentLayout;
                                    RelativeLayout rlMessageContentLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (rlMessageContentLayout != null) {
                                        id = R.id.tvTime;
                                        ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTime != null) {
                                            // The root cast throws ClassCastException when the
                                            // root is not a RelativeLayout.
                                            return new ChatMessagesImageItemBinding((RelativeLayout) rootView, flCheck,
                                                    flMsgContent, ivBtnMessageStatus, ivContentImage, rbCheck,
                                                    rflContainer, rlMessageContentLayout, tvTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; the message carries the package:id/name form of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
