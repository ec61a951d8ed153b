/*
 * Data-binding class for a layout holding a status view, a refresh container and a recycler view;
 * it passes these to the superclass constructor and keeps the root as rootLayout. mapBindings
 * walks the root and fills a four-slot array: slot 0 is the root, and slots 1 to 3 come from the
 * id table below. The layout has no variables, so the dirty-flag methods only track whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends FragmentRankingListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings, e.g. recyclerView to 3,
        // which the constructor then casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hlHint, 1);
        sViewsWithIds.put(R.id.rlRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings clears it to 0, at which point hasPendingBindings turns false.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public RefreshListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StatusLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
