/*
 * Wraps the tag_add_sound_item layout, whose root is itself a ShapeTextView. There are no child
 * lookups and no missing-id error path, and both fields hold that single view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TagAddSoundItemBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView root;

    /**
     * The same object as root, because bind passes one view for both constructor arguments.
     */
    @NonNull
    public final ShapeTextView button;

    public TagAddSoundItemBinding(@NonNull ShapeTextView rootView,
            @NonNull ShapeTextView textView) {
        this.root = rootView;
        this.button = textView;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return root;
    }

    @NonNull
    public static TagAddSoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagAddSoundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the ShapeTextView root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.tag_add_sound_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagAddSoundItemBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView, instead of
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root element is not a ShapeTextView.
        ShapeTextView textView = (ShapeTextView) rootView;
        return new TagAddSoundItemBinding(textView, textView);
    }
}
