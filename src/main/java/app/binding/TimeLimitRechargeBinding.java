/*
 * Data-binding class for a limited-time recharge dialog that has no bound variables or observable
 * fields. The constructor maps the layout's tagged and id-bearing views into an array of fourteen
 * slots, passes them to the superclass by index, and keeps slot 0 as its own root reference.
 * Rebinding is driven by mDirtyFlags: invalidateAll marks it dirty and asks for a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimeLimitRechargeBinding extends LimitVipDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; for example, close
        // maps to 13 and is read back as bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.agtechltd.tofai.R.id.layout, 1);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.topLayout, 2);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tv1, 3);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tv2, 4);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tv3, 5);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tvOnly, 6);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tvLimitHour, 7);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tvSpace1, 8);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tvLimitMinute, 9);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tvSpace2, 10);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tvLimitSecond, 11);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.tvBtnRecharge, 12);
        sViewsWithIds.put(com.agtechltd.tofai.R.id.close, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimeLimitRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slot 0 for the root plus the thirteen ids mapped to 1
        // through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TimeLimitRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view stored in that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view now that it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Associates this binding with root so the library can find it from the view.
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1, the only flag bit this class uses, under the lock that every access to
                // the flags shares.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the id and value are not used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
