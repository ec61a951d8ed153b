package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.agtechltd.tofai.R;

import h.o0_2;
import h.q0_2;
import q6.b_2;

public final class MessageCommonDialogBinding implements b_2 {
    @o0_2
    public final AppCompatTextView rootText;

    @o0_2
    public final AppCompatTextView messageText;

    public MessageCommonDialogBinding(@o0_2 AppCompatTextView rootText,
            @o0_2 AppCompatTextView messageText) {
        this.rootText = rootText;
        this.messageText = messageText;
    }

    @Override
    @o0_2
    public AppCompatTextView getRoot() {
        return rootText;
    }

    @o0_2
    public static MessageCommonDialogBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static MessageCommonDialogBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static MessageCommonDialogBinding bind(@o0_2 View rootView) {
        // Checked explicitly because no child lookup follows. Casting null succeeds in Java, so
        // without this a null root would give a binding with both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView messageText = (AppCompatTextView) rootView;

        // The root itself is the message view, so both fields refer to the same object.
        return new MessageCommonDialogBinding(messageText, messageText);
    }
}
