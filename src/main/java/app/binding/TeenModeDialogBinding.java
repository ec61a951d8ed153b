/*
 * Binds the teen_mode_dialog layout to its cancel and confirm buttons under a ShapeLinearLayout
 * root, which is also exposed as layout. inflate creates the tree unattached, optionally adds it
 * to the parent, and calls bind. bind checks the root type first, then looks up both buttons by
 * ID, throwing a NullPointerException that names the first missing one.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class TeenModeDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ShapeTextView confirmButton;

    /**
     * Same object as rootView; taken from the root cast, not from an ID lookup.
     */
    @NonNull
    public final ShapeLinearLayout layout;

    /**
     * layout comes second in the parameters but last among the fields, so callers must follow the
     * parameter list.
     */
    public TeenModeDialogBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout layout,
            @NonNull ShapeTextView cancelButton,
            @NonNull ShapeTextView confirmButton) {
        this.rootView = rootView;
        this.layout = layout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeenModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeenModeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the dialog's root is returned; parent, if given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.teen_mode_dialog, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs before any lookup, so a root that is not a ShapeLinearLayout throws
     * ClassCastException before either button is checked.
     */
    @NonNull
    public static TeenModeDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        ShapeLinearLayout layout = (ShapeLinearLayout)rootView;

        // id is declared inside the block and goes out of scope at each break, so failedId carries
        // the failing ID out; it is assigned before every break, which makes it definitely
        // assigned at getResourceName.
        int failedId;
        missingId: {
            int id;
            id = R.id.tvBtnCancel;
            ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                failedId = id;
                break missingId;
            }

            id = R.id.tvBtnConfirm;
            ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                failedId = id;
                break missingId;
            }

            // This second cast of the root cannot fail once the earlier one has succeeded.
            return new TeenModeDialogBinding((ShapeLinearLayout) rootView, layout, cancelButton,
                    confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(failedId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
