/*
 * Wraps the add_sound_list_fragment layout: a FrameLayout root that holds one RecyclerView.
 * inflate builds the tree, and bind fetches the list by rv_list, throwing if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SoundListFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView soundList;

    public SoundListFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView soundList) {
        this.rootLayout = rootLayout;
        this.soundList = soundList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SoundListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundListFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true it must be
        // non-null, because addView is called on it below.
        View root = inflater.inflate(R.layout.add_sound_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundListFragmentBinding bind(@NonNull View rootView) {
        // There is a single lookup, so rv_list is the only id the failure message can name.
        int id = R.id.rv_list;
        RecyclerView soundList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (soundList != null) {
            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new SoundListFragmentBinding((FrameLayout) rootView, soundList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
