/*
 * Binds ui_common_dialog, a CardView whose descendants include a container, a title, cancel and
 * confirm texts and a divider view. inflate builds the tree, and bind looks up the five children
 * in order, creating the binding only when all exist and otherwise throwing with the name of the
 * first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SmartTextView;

/**
 *   Layout binding for layout file: ui_common_dialog
 */
public final class UiCommonDialogBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final CardView rootView;

    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final SmartTextView cancelText;
    /**
     * Typed as AppCompatTextView while the title and cancel texts are SmartTextView; a view under
     * tv_ui_confirm that is not an AppCompatTextView fails the cast in bind.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView confirmText;
    @androidx.annotation.NonNull
    public final SmartTextView titleText;
    /**
     * Held as a plain View because bind asks for nothing more specific, so any view type under
     * v_ui_line satisfies it.
     */
    @androidx.annotation.NonNull
    public final View divider;

    public UiCommonDialogBinding(@androidx.annotation.NonNull CardView rootView,

                                  @androidx.annotation.NonNull LinearLayout container,
                                  @androidx.annotation.NonNull SmartTextView cancelText,
                                  @androidx.annotation.NonNull AppCompatTextView confirmText,
                                  @androidx.annotation.NonNull SmartTextView titleText,
                                  @androidx.annotation.NonNull View divider
    ) {
        this.rootView = rootView;
        
        this.container = container;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static UiCommonDialogBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root CardView gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UiCommonDialogBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; when attachToParent is true it must be
        // non-null for addView below.
        final android.view.View root = inflater.inflate(R.layout.ui_common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UiCommonDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first absent child; e.g. a
        // missing tv_ui_confirm stops the checks before tv_ui_title and v_ui_line are searched.
        missingId:
        {
            id = R.id.ll_ui_container;
            LinearLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_ui_cancel;
            SmartTextView cancelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_ui_confirm;
            AppCompatTextView confirmText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_ui_title;
            SmartTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.v_ui_line;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to CardView, so the layout's top element must be one, or a
            // ClassCastException is thrown after all lookups have succeeded.
            return new UiCommonDialogBinding((CardView) rootView,
                    container, cancelText, confirmText, 
                    titleText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
