package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SlantedTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds splash_activity, whose only required child is the SlantedTextView under iv_splash_debug.
 */
public final class SplashActivityBinding implements b_2 {
    @o0_2
    public final FrameLayout rootFrame;

    @o0_2
    public final SlantedTextView splashDebugView;

    public SplashActivityBinding(@o0_2 FrameLayout rootFrame,
            @o0_2 SlantedTextView splashDebugView) {
        this.rootFrame = rootFrame;
        this.splashDebugView = splashDebugView;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @o0_2
    public static SplashActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static SplashActivityBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        // Needs a non-null parent when true. The root is added before bind, so it stays attached
        // if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SplashActivityBinding bind(@o0_2 View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.ViewIds.iv_splash_debug;
            SlantedTextView splashDebugView = (SlantedTextView) c_2.a(rootView, id);
            if (splashDebugView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; otherwise this cast throws ClassCastException after
            // the child was found.
            return new SplashActivityBinding((FrameLayout) rootView, splashDebugView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
