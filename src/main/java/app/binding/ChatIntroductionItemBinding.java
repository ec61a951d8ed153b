/*
 * Binds the chat_messages_introduction_item layout to typed references for its more button,
 * content text and nickname, and also exposes its RelativeLayout root a second time as layout.
 * inflate loads the layout unattached, optionally adds it to the parent, and passes it to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.FontWeightValueTextView;
import com.peldavex.widget.view.DrawableTextView;
import com.peldavex.widget.view.ScaleImageView;

public final class ChatIntroductionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is the same object as rootView; bind assigns both from the one root view and never
     * looks it up by ID.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final FontWeightValueTextView content;

    @NonNull
    public final DrawableTextView nickname;

    @NonNull
    public final ScaleImageView moreButton;

    /**
     * moreButton is the second parameter but the last field, so callers must follow the parameter
     * list rather than the field order.
     */
    public ChatIntroductionItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ScaleImageView moreButton,
            @NonNull RelativeLayout layout,
            @NonNull FontWeightValueTextView content,
            @NonNull DrawableTextView nickname) {
        this.rootView = rootView;
        this.layout = layout;
        this.content = content;
        this.nickname = nickname;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the item's own root is returned; a non-null parent only
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.chat_messages_introduction_item, parent, false);
        // Passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatIntroductionItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.ivBtnMore;
            ScaleImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            // The root itself serves as layout, so it needs no ID check. This cast runs after the
            // more-button lookup and before the rest, so a root that is not a RelativeLayout
            // throws ClassCastException at this point.
            RelativeLayout layout = (RelativeLayout)rootView;

            id = R.id.tvContent;
            FontWeightValueTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvIntroductionNikeName;
            DrawableTextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            return new ChatIntroductionItemBinding((RelativeLayout) rootView, moreButton, layout,
                    content, nickname);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
