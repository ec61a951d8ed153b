/*
 * Holds typed references to the draggable_layout layout, whose root is itself a
 * DraggableFrameLayout containing a content TextView. The draggableView field is not looked up;
 * bind takes it from the root by a cast, so it is the same object as rootView. Only the text view
 * needs an id lookup, and if that lookup fails bind throws with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.DraggableFrameLayout;

/**
 * Binding for the draggable_layout layout.
 */
public final class DraggableLayoutBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final DraggableFrameLayout rootView;

    /**
     * The views of the layout that have an ID.
     */
    @NonNull
    public final DraggableFrameLayout draggableView;
    @NonNull
    public final TextView tvDraggableViewContent;

    /**
     * When built by bind, rootView and draggableView are passed the same object.
     */
    public DraggableLayoutBinding(@NonNull DraggableFrameLayout rootView,
                                   @NonNull DraggableFrameLayout draggableView,
                                   @NonNull TextView tvDraggableViewContent) {
        this.rootView = rootView;
        this.draggableView = draggableView;
        this.tvDraggableViewContent = tvDraggableViewContent;
    }

    @Override
    @NonNull
    public DraggableFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DraggableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * A true attachToParent requires a non-null parent; otherwise the parent, if any, only affects
     * layout params.
     */
    @NonNull
    public static DraggableLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated unattached so the result is the DraggableFrameLayout root itself, which bind
        // relies on.
        View root = inflater.inflate(R.layout.draggable_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraggableLayoutBinding bind(@NonNull View rootView) {
        // The root doubles as the draggable view, so a cast supplies it instead of a lookup; this
        // throws ClassCastException if the root is another type.
        DraggableFrameLayout draggableView = (DraggableFrameLayout) rootView;
                // This is the only child resolved by id, searched among the root's descendants.
                TextView tvDraggableViewContent = ViewBindings.findChildViewById(rootView, R.id.tvDraggableViewContent);
        if (tvDraggableViewContent == null) {
            // With just one lookup there is no running id variable; the constant id is reported
            // directly.
            String missingId = rootView.getResources().getResourceName(R.id.tvDraggableViewContent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast again for the rootView field, so both fields end up holding one view.
        return new DraggableLayoutBinding((DraggableFrameLayout) rootView, draggableView, tvDraggableViewContent);
    }
}
