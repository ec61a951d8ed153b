/*
 * Data-binding implementation for a layout whose thirteen id-tagged views are mapped into slots 1
 * to 13 and passed to the ActivityViptransferBinding superclass, with the root in slot 0. There
 * are no variables or bound expressions. The dirty flag only records whether a rebind was
 * requested, and executeBindings simply clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ClearEditText;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public class UserInfoBindingImpl extends ActivityViptransferBinding {
    /**
     * Null means the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.backView, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.layoutTop, 4);
        sViewsWithIds.put(R.id.tvString, 5);
        sViewsWithIds.put(R.id.edtContent, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.userName, 9);
        sViewsWithIds.put(R.id.userId, 10);
        sViewsWithIds.put(R.id.tvBtnConfirm, 11);
        sViewsWithIds.put(R.id.tvExplain, 12);
        sViewsWithIds.put(R.id.tvContent, 13);
    }

    @NonNull
    public final ConstraintLayout root;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * The bindings array has 14 entries: slot 0 for the root plus the 13 mapped ids.
     */
    public UserInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed to the superclass in its parameter order, not slot order: slot 8 goes first
     * and slot 1 fourth. The 0 is the count of observed local fields, which matches onFieldChange
     * always returning false. Clearing the root's tag and calling setRootTag tie this binding to
     * the view before the first rebind is requested.
     */
    public UserInfoBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (ImageView) objects[8], (ScaleImageView) objects[3], (ConstraintLayout) objects[2], (TitleBar) objects[1], (ClearEditText) objects[6], (ConstraintLayout) objects[4], (ConstraintLayout) objects[7], (ShapeTextView) objects[11], (TextView) objects[13], (TextView) objects[12], (TextView) objects[5], (TextView) objects[10], (TextView) objects[9]);
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * With no expressions to evaluate, this only clears the dirty flag, under the same lock the
     * other flag methods use.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Ignores obj and returns true for every variableId.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }
}
