/*
 * Holds typed references to the daily_sign_item layout: a FrameLayout root with two
 * ShapeTextViews, one for the day text and one as a mask. inflate and inflateWithParent both end
 * in bind. bind looks up the two children by id and returns the binding, or throws naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for the daily_sign_item layout.
 */
public final class DailySignItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * The views of the layout that have an ID.
     */
    @NonNull
    public final ShapeTextView calendarDayText;
    @NonNull
    public final ShapeTextView stvMaskView;

    /**
     * Assigns the given views without checking them; bind guarantees both were found.
     */
    public DailySignItemBinding(@NonNull FrameLayout rootView,
                                 @NonNull ShapeTextView calendarDayText,
                                 @NonNull ShapeTextView stvMaskView) {
        this.rootView = rootView;
        this.calendarDayText = calendarDayText;
        this.stvMaskView = stvMaskView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailySignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static DailySignItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Not attached during inflation, so the result is the FrameLayout root that bind casts.
        View root = inflater.inflate(R.layout.daily_sign_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailySignItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error after the block names whichever view was missing.
        int id;
        missingId:
        {
            // If both views are missing, calendarDayText is reported, since it is looked up first.
            id = R.id.calendarDayText;
            ShapeTextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
            if (calendarDayText != null) {
                id = R.id.stvMaskView;
                ShapeTextView stvMaskView = ViewBindings.findChildViewById(rootView, id);
                if (stvMaskView != null) {
                    // Throws ClassCastException if the root is not a FrameLayout.
                    return new DailySignItemBinding((FrameLayout) rootView, calendarDayText, stvMaskView);
                }
            }
        }
        // The missing id is reported in its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
