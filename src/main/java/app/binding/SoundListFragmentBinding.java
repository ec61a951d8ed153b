package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds a list screen whose FrameLayout root holds one required RecyclerView.
 */
public final class SoundListFragmentBinding implements b_2 {

    @o0_2
    public final FrameLayout rootLayout;

    @o0_2
    public final RecyclerView soundList;

    public SoundListFragmentBinding(@o0_2 FrameLayout rootLayout, @o0_2 RecyclerView soundList) {
        this.rootLayout = rootLayout;
        this.soundList = soundList;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static SoundListFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates without a parent, so root layout parameters are dropped.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static SoundListFragmentBinding inflate(
            @o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // A null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.add_sound_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SoundListFragmentBinding bind(@o0_2 View rootView) {
        // rv_list is the only required view. A null lookup throws with its name; otherwise a root
        // that is not a FrameLayout throws ClassCastException.
        int id = R.id.rv_list;
        RecyclerView soundList = (RecyclerView) c_2.a(rootView, id);
        if (soundList != null) {
            return new SoundListFragmentBinding((FrameLayout) rootView, soundList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
