package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

/**
 *   Layout binding for layout file: chat_messages_tips_item
 */
public final class ChatMessagesTipsItemBinding implements q6.b_2 {

    @h.o0_2
    public final RelativeLayout rootView;

    /**
     * Same object as rootView. bind does not look it up by an ID.
     */
    @h.o0_2
    public final RelativeLayout container;
    @h.o0_2
    public final TextView contentText;
    @h.o0_2
    public final TextView contentButton;

    public ChatMessagesTipsItemBinding(@h.o0_2 RelativeLayout rootView,

                                        @h.o0_2 RelativeLayout container,
                                        @h.o0_2 TextView contentText,
                                        @h.o0_2 TextView contentButton
    ) {
        this.rootView = rootView;
        
        this.container = container;
        this.contentText = contentText;
        this.contentButton = contentButton;
    }

    @Override
    @h.o0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @h.o0_2
    public static ChatMessagesTipsItemBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @h.o0_2
    public static ChatMessagesTipsItemBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater,
            @h.q0_2 android.view.ViewGroup parent,
            boolean attachToParent) {
        final android.view.View root = inflater.inflate(R.layout.chat_messages_tips_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @h.o0_2
    public static ChatMessagesTipsItemBinding bind(@h.o0_2 android.view.View rootView) {
        int id;
        missingId:
        {
            // Taken from the root itself, so it can never be null and has no check. The layout's
            // root must be a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            // id is first assigned here. No break may come before this line, or the read of id
            // after the block will not compile.
            id = R.ViewIds.tvContent;
            TextView contentText = q6.c_2.a(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // id now names tvContentBtn, so a missing button is reported under that name.
            id = R.ViewIds.tvContentBtn;
            TextView contentButton = q6.c_2.a(rootView, id);
            if (contentButton == null) {
                break missingId;
            }

            return new ChatMessagesTipsItemBinding((RelativeLayout) rootView,
                    container, contentText, contentButton);
        }
        // Only reached from a break, so id is always definitely assigned here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
