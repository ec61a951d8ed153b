/*
 * Binds a data-binding layout and passes its eight child views, read out of an index array, to the
 * ReturnRewardDialogBinding superclass. It keeps the root ConstraintLayout itself. No binding
 * variables or observed fields are declared here. dirtyFlags only records whether a pass is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftItemBinding extends ReturnRewardDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 8 go to the children. Index 0 is left for the root, read below as
        // bindings[0], which is why mapBindings is asked for nine slots.
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.topLayout, 2);
        viewsWithIds.put(R.id.titleImg, 3);
        viewsWithIds.put(R.id.content, 4);
        viewsWithIds.put(R.id.giftImg, 5);
        viewsWithIds.put(R.id.img, 6);
        viewsWithIds.put(R.id.tvNumber, 7);
        viewsWithIds.put(R.id.tvBtn, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts nonzero, so hasPendingBindings is true before the first pass. Every read and write
     * holds this binding's monitor.
     */
    public long dirtyFlags = -1;

    public GiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewsWithIds));
    }

    public GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take indexes in the superclass's parameter order, not in index order (4, 5, 6,
        // 1, 3, 2, 8, 7), so any change to viewsWithIds must be matched here.
        super(bindingComponent, root, 0, (TextView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (ShapeConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (ShapeTextView) bindings[8], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, then setRootTag ties this binding to
        // root so it can be found from the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // Reports every variable as set but keeps none of them.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, so hasPendingBindings turns false after it.
            this.dirtyFlags = 0;
        }
    }
}
