/*
 * Binds the image_preview_item layout, whose single PhotoView root has no id-bearing children.
 * inflate and inflateWithParent inflate the layout and pass it to bind, which only checks the root
 * for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agtechltd.tofai.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for the image_preview_item layout.
 */
public final class ImagePreviewItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final PhotoView rootView;

    public ImagePreviewItemBinding(@NonNull PhotoView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PhotoView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * attachToParent true needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ImagePreviewItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePreviewItemBinding bind(@NonNull View rootView) {
        // An explicit check gives a null root a NullPointerException with the message rootView,
        // instead of a failure at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a PhotoView.
        return new ImagePreviewItemBinding((PhotoView) rootView);
    }
}
