/*
 * Wraps the message_common_dialog layout, whose root is itself an AppCompatTextView. As a result,
 * bind performs no child lookup, and both fields refer to that single view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MessageCommonDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Both parameters receive the same object from bind, so changing either field's view changes
     * the other.
     */
    public MessageCommonDialogBinding(@NonNull AppCompatTextView rootText,
            @NonNull AppCompatTextView messageText) {
        this.rootText = rootText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootText;
    }

    @NonNull
    public static MessageCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageCommonDialogBinding bind(@NonNull View rootView) {
        // An explicit null check is needed here because, with no child lookup, nothing else would
        // fail early on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        AppCompatTextView messageText = (AppCompatTextView) rootView;

        // The root is passed twice because the message view and the root are one and the same
        // view.
        return new MessageCommonDialogBinding(messageText, messageText);
    }
}
