/*
 * Binds the layout_default_item_skeleton layout. It has no child ids to resolve, so the binding
 * holds only its ShapeFrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class LayoutDefaultItemSkeletonBinding implements ViewBinding {

    @NonNull
    public final ShapeFrameLayout root;

    public LayoutDefaultItemSkeletonBinding(@NonNull ShapeFrameLayout shapeFrameLayout) {
        this.root = shapeFrameLayout;
    }

    /**
     * Performs no child lookups. A null view raises a NullPointerException with the message
     * rootView, and a non-null view that is not a ShapeFrameLayout fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static LayoutDefaultItemSkeletonBinding bind(@NonNull View view) {
        if (view != null) {
            return new LayoutDefaultItemSkeletonBinding((ShapeFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup only when attachToParent is
     * true, which needs a non-null viewGroup.
     */
    @NonNull
    public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_default_item_skeleton, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeFrameLayout getRoot() {
        return this.root;
    }
}
