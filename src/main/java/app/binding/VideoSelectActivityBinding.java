package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.widget.view.FloatActionButton;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binding for video_select_activity: a LinearLayout root holding a FloatActionButton, a
 * StatusLayout and a RecyclerView, all required.
 */
public final class VideoSelectActivityBinding implements b_2 {
    @o0_2
    public final LinearLayout rootLayout;

    @o0_2
    public final FloatActionButton floatButton;

    @o0_2
    public final StatusLayout hintLayout;

    @o0_2
    public final RecyclerView videoList;

    public VideoSelectActivityBinding(@o0_2 LinearLayout rootLayout,
            @o0_2 FloatActionButton floatButton, @o0_2 StatusLayout hintLayout,
            @o0_2 RecyclerView videoList) {
        this.rootLayout = rootLayout;
        this.floatButton = floatButton;
        this.hintLayout = hintLayout;
        this.videoList = videoList;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static VideoSelectActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static VideoSelectActivityBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_select_activity, parent, false);
        // With attachToParent true, parent must be non-null. The root joins the parent before
        // bind, so a failed bind does not detach it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static VideoSelectActivityBinding bind(@o0_2 View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Checked in the order floating button, hint layout, list. The first null ends the
            // scan and its id is reported.
            id = R.ViewIds.fab_video_select_floating;
            FloatActionButton floatButton = (FloatActionButton) c_2.a(rootView, id);
            if (floatButton == null) {
                break missingId;
            }

            id = R.ViewIds.hl_video_select_hint;
            StatusLayout hintLayout = (StatusLayout) c_2.a(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rv_video_select_list;
            RecyclerView videoList = (RecyclerView) c_2.a(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // The root cast comes last, after all three children were found.
            return new VideoSelectActivityBinding((LinearLayout) rootView, floatButton,
                    hintLayout, videoList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
