/*
 * Connects the candy_des_list_fragment layout to typed fields. bind resolves a status view, a
 * refresh layout and a list from an already inflated FrameLayout, and the inflate overloads
 * inflate the layout first and then pass the result to bind. The FrameLayout root is exposed
 * twice, as root and as container.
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

public final class CandyDesListFragmentBinding implements ViewBinding {

    /**
     * This is the same object as root, because bind passes the root FrameLayout for both
     * constructor parameters.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final StatusLayout hintLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final FrameLayout root;

    public CandyDesListFragmentBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = frameLayout;
        this.container = frameLayout2;
        this.hintLayout = statusLayout;
        this.refreshLayout = smartRefreshLayout;
        this.listView = recyclerView;
    }

    /**
     * Looks up hlHint, rlRefresh and rvList in that order, and id always holds the last id tried.
     * If rlRefresh is absent, the exception names rlRefresh and the later lookups never run. A
     * root that is not a FrameLayout fails the cast before any lookup.
     */
    @NonNull
    public static CandyDesListFragmentBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int id = R.id.hlHint;
        StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(view, id);
        if (statusLayout != null) {
            id = R.id.rlRefresh;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (smartRefreshLayout != null) {
                id = R.id.rvList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    return new CandyDesListFragmentBinding(frameLayout, frameLayout, statusLayout, smartRefreshLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CandyDesListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
     * view itself when asked. Passing true for attachToParent needs a non-null parent.
     */
    @NonNull
    public static CandyDesListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.candy_des_list_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
