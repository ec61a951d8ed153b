/*
 * Binds the splash_activity layout, a FrameLayout root holding one SlantedTextView found by id.
 * The inflate methods create the layout and call bind. bind throws with the id's resource name if
 * the view is missing, and otherwise builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SlantedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The only child kept; bind requires it to exist under the root, so a layout without
     * iv_splash_debug fails to bind.
     */
    @NonNull
    public final SlantedTextView splashDebugView;

    public SplashActivityBinding(@NonNull FrameLayout rootFrame,
            @NonNull SlantedTextView splashDebugView) {
        this.rootFrame = rootFrame;
        this.splashDebugView = splashDebugView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root for bind; attachToParent then adds it
        // to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View rootView) {
        // Declared outside the block so that it still names the missing id after the break.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.iv_splash_debug;
            // findChildViewById returns null when no view under rootView has this id. A view with
            // the id but of another type makes this cast throw ClassCastException.
            SlantedTextView splashDebugView = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
            if (splashDebugView == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a non-FrameLayout root throws
            // ClassCastException here.
            return new SplashActivityBinding((FrameLayout) rootView, splashDebugView);
        }
        // getResourceName expands the int id into its package:type/name resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
