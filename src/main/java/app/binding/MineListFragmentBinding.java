/*
 * Holds typed references to the mine_list_fragment layout: a FrameLayout root containing a
 * StatusLayout, a SmartRefreshLayout and a RecyclerView. inflate routes through inflateWithParent,
 * which inflates without attaching, adds the root to a parent only when asked, and calls bind.
 * bind fetches the three views by id in a fixed order. It returns a binding only when all three
 * are present, and otherwise throws naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the mine_list_fragment layout.
 */
public final class MineListFragmentBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * The views of the layout that have an ID.
     */
    @NonNull
    public final StatusLayout hlHint;
    @NonNull
    public final SmartRefreshLayout rlRefresh;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Takes the three views as given, with no checks; the guarantee that none is null comes from
     * bind.
     */
    public MineListFragmentBinding(@NonNull FrameLayout rootView,
                                    @NonNull StatusLayout hlHint,
                                    @NonNull SmartRefreshLayout rlRefresh,
                                    @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.hlHint = hlHint;
        this.rlRefresh = rlRefresh;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * attachToParent true requires a non-null parent because addView is called on it; with false,
     * a parent only shapes the layout params.
     */
    @NonNull
    public static MineListFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflated unattached so the returned view is the FrameLayout root that bind expects.
        View root = inflater.inflate(R.layout.mine_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineListFragmentBinding bind(@NonNull View rootView) {
        // Carries the id being resolved so the exception after the block can name the view whose
        // lookup returned null.
        int id;
        missingId:
        {
            // The order decides which id is reported: if hlHint and rvList are both missing,
            // hlHint is named because it is looked up first.
            id = R.id.hlHint;
            StatusLayout hlHint = ViewBindings.findChildViewById(rootView, id);
            if (hlHint != null) {
                id = R.id.rlRefresh;
                SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
                if (rlRefresh != null) {
                    id = R.id.rvList;
                    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                    if (rvList != null) {
                        // The root cast throws ClassCastException if the root is not a
                        // FrameLayout.
                        return new MineListFragmentBinding((FrameLayout) rootView, hlHint, rlRefresh, rvList);
                    }
                }
            }
        }
        // The missing view is identified by its package:id/name form, obtained from the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
