/*
 * Binds the chat_messages_tips_item layout, a RelativeLayout holding a content text and a second
 * text used as a button. bind requires both texts to be present and throws naming the first absent
 * one; inflate creates the tree and delegates to bind.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

/**
 *   Layout binding for layout file: chat_messages_tips_item
 */
public final class ChatMessagesTipsItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout as rootView; bind fills both from the passed root.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout container;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final TextView contentButton;

    public ChatMessagesTipsItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,

                                        @androidx.annotation.NonNull RelativeLayout container,
                                        @androidx.annotation.NonNull TextView contentText,
                                        @androidx.annotation.NonNull TextView contentButton
    ) {
        this.rootView = rootView;
        
        this.container = container;
        this.contentText = contentText;
        this.contentButton = contentButton;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChatMessagesTipsItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatMessagesTipsItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        final android.view.View root = inflater.inflate(R.layout.chat_messages_tips_item, parent, false);
        // parent must be non-null here; the inflate call above used it only for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChatMessagesTipsItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // The container is the root itself rather than a looked-up child, because
            // findChildViewById searches only below rootView; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            // If tvContent is absent, id keeps this value and the break sends control to the
            // exception below, so tvContentBtn is never checked.
            id = R.id.tvContent;
            TextView contentText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvContentBtn;
            TextView contentButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentButton == null) {
                break missingId;
            }

            return new ChatMessagesTipsItemBinding((RelativeLayout) rootView,
                    container, contentText, contentButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
