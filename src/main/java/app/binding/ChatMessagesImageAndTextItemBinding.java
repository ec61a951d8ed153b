/*
 * Holds typed references to the nine id-bearing views of the chat_messages_image_and_text_item
 * layout under its RelativeLayout root. These include a check box area, a message content
 * container, an image, a text body and a time label. inflate calls inflateWithParent with no
 * parent; inflateWithParent inflates unattached, optionally adds the root to the parent, then
 * calls bind. bind looks up every view by id and builds the binding only when all nine lookups
 * succeed. Otherwise it throws a NullPointerException naming the first view it could not find.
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
import com.peldavex.ai.widget.FontWeightValueTextView;
import com.peldavex.ai.widget.MaxWidthFrameLayout;
import com.peldavex.ai.widget.RoundFrameLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for the chat_messages_image_and_text_item layout.
 */
public final class ChatMessagesImageAndTextItemBinding implements ViewBinding {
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
     * A nested RelativeLayout found by id; it is a separate view from rootView even though both
     * have the same type.
     */
    @NonNull
    public final RelativeLayout rlMessageContentLayout;
    @NonNull
    public final FontWeightValueTextView tvContent;
    @NonNull
    public final ShapeTextView tvTime;

    /**
     * Performs no lookups or null checks; all nine views must come already resolved, as bind
     * supplies them.
     */
    public ChatMessagesImageAndTextItemBinding(@NonNull RelativeLayout rootView,
                                                @NonNull FrameLayout flCheck,
                                                @NonNull MaxWidthFrameLayout flMsgContent,
                                                @NonNull ScaleImageView ivBtnMessageStatus,
                                                @NonNull ImageView ivContentImage,
                                                @NonNull AppCompatCheckBox rbCheck,
                                                @NonNull RoundFrameLayout rflContainer,
                                                @NonNull RelativeLayout rlMessageContentLayout,
                                                @NonNull FontWeightValueTextView tvContent,
                                                @NonNull ShapeTextView tvTime) {
        this.rootView = rootView;
        this.flCheck = flCheck;
        this.flMsgContent = flMsgContent;
        this.ivBtnMessageStatus = ivBtnMessageStatus;
        this.ivContentImage = ivContentImage;
        this.rbCheck = rbCheck;
        this.rflContainer = rflContainer;
        this.rlMessageContentLayout = rlMessageContentLayout;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflateWithParent(inflater, null, false): the root gets no layout params from a
     * parent and is attached nowhere.
     */
    @NonNull
    public static ChatMessagesImageAndTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; with
     * false, parent only informs the inflater's layout params.
     */
    @NonNull
    public static ChatMessagesImageAndTextItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // Attachment is kept out of the inflate call so that the returned view is the item's own
        // root, which bind then casts to RelativeLayout.
        View root = inflater.inflate(R.layout.chat_messages_image_and_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessagesImageAndTextItemBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so once any lookup yields null it still identifies the
        // view that failed.
        int id;
        // The labeled block is left by falling through the unmatched if chain, never by a break;
        // only the innermost branch returns.
        missingId:
        {
            // Lookups run in field order. In a layout missing both ivContentImage and tvTime, the
            // exception names ivContentImage, because that lookup is reached first.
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
                                        id = R.id.tvContent;
                                        FontWeightValueTextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                        if (tvContent != null) {
                                            id = R.id.tvTime;
                                            ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTime != null) {
                                                // Casting the root throws ClassCastException if the
                                                // inflated or supplied root is not a RelativeLayout.
                                                return new ChatMessagesImageAndTextItemBinding((RelativeLayout) rootView, flCheck, flMsgContent,
                                                        ivBtnMessageStatus, ivContentImage, rbCheck, rflContainer,
                                                        rlMessageContentLayout, tvContent, tvTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:id/name form for the message, and
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
