/*
 * Binds the video_select_activity layout: a LinearLayout root with a FloatActionButton, a
 * StatusLayout and a RecyclerView, each found by id. Either inflate method ends in bind, which
 * throws with the resource name of the first missing view in its lookup order; otherwise it builds
 * the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.widget.view.FloatActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSelectActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FloatActionButton floatButton;

    /**
     * Found and stored only; this class sets no state on it.
     */
    @NonNull
    public final StatusLayout hintLayout;

    /**
     * bind only finds this list; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView videoList;

    public VideoSelectActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull FloatActionButton floatButton, @NonNull StatusLayout hintLayout,
            @NonNull RecyclerView videoList) {
        this.rootLayout = rootLayout;
        this.floatButton = floatButton;
        this.hintLayout = hintLayout;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root rather than parent. The root is added to
        // parent afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.video_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectActivityBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id so that, after a break, it names the view that was not
        // found.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Lookups run in this order; if several views are absent, the first one in the
            // sequence is the one reported.
            id = R.id.fab_video_select_floating;
            FloatActionButton floatButton = (FloatActionButton) ViewBindings.findChildViewById(rootView, id);
            if (floatButton == null) {
                break missingId;
            }

            id = R.id.hl_video_select_hint;
            StatusLayout hintLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.rv_video_select_list;
            RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // All three children are present here; the root cast happens last and throws
            // ClassCastException if the root is not a LinearLayout.
            return new VideoSelectActivityBinding((LinearLayout) rootView, floatButton,
                    hintLayout, videoList);
        }
        // getResourceName turns the missing int id into its package:type/name resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
