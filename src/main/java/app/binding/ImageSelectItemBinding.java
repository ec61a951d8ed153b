/*
 * Binds the image_select_item layout to its checkbox, the frame around that checkbox, and the
 * image, all under a RatioFrameLayout root. inflate creates the tree unattached, optionally adds
 * it to the parent, then calls bind. bind looks up the three children in ID order and throws a
 * NullPointerException naming the first missing one, so no instance exists with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.RatioFrameLayout;
import com.peldavex.widget.view.ScaleImageView;

public final class ImageSelectItemBinding implements ViewBinding {
    /**
     * The root is typed as RatioFrameLayout, so the cast in bind fails for a root of any other
     * type.
     */
    @NonNull
    public final RatioFrameLayout rootView;

    /**
     * Found by R.id.cb_image_select_check, the first lookup in bind.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Found by R.id.fl_image_select_check; this is the container around the checkbox, kept
     * separate from the checkbox itself.
     */
    @NonNull
    public final FrameLayout checkContainer;

    @NonNull
    public final ScaleImageView image;

    public ImageSelectItemBinding(
            @NonNull RatioFrameLayout rootView,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull FrameLayout checkContainer,
            @NonNull ScaleImageView image) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkContainer = checkContainer;
        this.image = image;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching, so the item's root comes back; a non-null parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.image_select_item, parent, false);
        // When attaching, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSelectItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.cb_image_select_check;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.fl_image_select_check;
            FrameLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkContainer == null) {
                break missingId;
            }

            id = R.id.iv_image_select_image;
            ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root cast happens after all three lookups, so a wrong root type surfaces as
            // ClassCastException only once every child has been found.
            return new ImageSelectItemBinding((RatioFrameLayout) rootView, checkBox,
                    checkContainer, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
