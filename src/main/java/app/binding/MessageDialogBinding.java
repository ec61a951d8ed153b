/*
 * Binds the message_dialog layout, a FrameLayout root with a single SmartTextView; bind looks up
 * that text view after either inflate overload creates the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SmartTextView;

public final class MessageDialogBinding implements ViewBinding {

    @NonNull
    public final SmartTextView messageText;

    @NonNull
    public final FrameLayout root;

    public MessageDialogBinding(@NonNull FrameLayout frameLayout, @NonNull SmartTextView smartTextView) {
        this.root = frameLayout;
        this.messageText = smartTextView;
    }

    /**
     * Looks up only tv_message_message, so the error path names that id directly instead of
     * tracking a changing id. The FrameLayout cast runs only after the text view is found.
     */
    @NonNull
    public static MessageDialogBinding bind(@NonNull View view) {
        SmartTextView smartTextView = (SmartTextView) ViewBindings.findChildViewById(view, R.id.tv_message_message);
        if (smartTextView != null) {
            return new MessageDialogBinding((FrameLayout) view, smartTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_message_message)));
    }

    /**
     * Inflates with a null parent and no attachment, which leaves the caller to place the root.
     */
    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses viewGroup only for layout params during inflation, then adds the view to it when
     * attachToParent is true; in that case viewGroup must not be null.
     */
    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.message_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
