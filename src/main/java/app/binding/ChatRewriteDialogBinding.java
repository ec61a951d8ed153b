/*
 * Wraps the chat_rewrite_dialog layout in typed fields: a ShapeLinearLayout holding an input field
 * plus close and send buttons. bind finds the three children under an inflated root. Both inflate
 * overloads inflate the layout, optionally attach it and then delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.RegexEditText;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ChatRewriteDialogBinding implements ViewBinding {

    @NonNull
    public final ScaleImageView closeButton;

    @NonNull
    public final RegexEditText inputEdit;

    @NonNull
    public final ScaleImageView sendButton;

    @NonNull
    public final ShapeLinearLayout root;

    /**
     * The two ScaleImageView parameters are positional: the first becomes closeButton and the
     * second sendButton, matching ivBtnClose and ivBtnSend in bind.
     */
    public ChatRewriteDialogBinding(@NonNull ShapeLinearLayout shapeLinearLayout, @NonNull RegexEditText regexEditText, @NonNull ScaleImageView scaleImageView, @NonNull ScaleImageView scaleImageView2) {
        this.root = shapeLinearLayout;
        this.inputEdit = regexEditText;
        this.closeButton = scaleImageView;
        this.sendButton = scaleImageView2;
    }

    /**
     * Resolves edtInput, then ivBtnClose, then ivBtnSend. Because id is updated just before each
     * lookup, the first missing one stops the chain and its resource name goes into the
     * NullPointerException. The root is cast to ShapeLinearLayout only once all three children are
     * found.
     */
    @NonNull
    public static ChatRewriteDialogBinding bind(@NonNull View view) {
        int id = R.id.edtInput;
        RegexEditText regexEditText = (RegexEditText) ViewBindings.findChildViewById(view, id);
        if (regexEditText != null) {
            id = R.id.ivBtnClose;
            ScaleImageView scaleImageView = (ScaleImageView) ViewBindings.findChildViewById(view, id);
            if (scaleImageView != null) {
                id = R.id.ivBtnSend;
                ScaleImageView scaleImageView2 = (ScaleImageView) ViewBindings.findChildViewById(view, id);
                if (scaleImageView2 != null) {
                    return new ChatRewriteDialogBinding((ShapeLinearLayout) view, regexEditText, scaleImageView, scaleImageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChatRewriteDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. addView runs afterwards only when attachToParent is true,
     * and in that case viewGroup must be non-null.
     */
    @NonNull
    public static ChatRewriteDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.chat_rewrite_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeLinearLayout getRoot() {
        return this.root;
    }
}
