/*
 * Maps six ids plus the root into a seven-slot array and passes the typed views up to the parent
 * binding. The constructor runs mapBindings, keeps slot 0 as rootLayout and calls invalidateAll,
 * which marks the binding dirty and requests a rebind. No variables or observed fields are bound,
 * so executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.NestedViewPager;
import com.peldavex.widget.view.ScaleImageView;

public class QuestionPagerBinding extends ActivityRankingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot indices for mapBindings; slot 0 is reserved for the root, which is why the count passed
     * is 7.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.backView, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.questionView, 3);
        viewsWithIds.put(R.id.leftLayout, 4);
        viewsWithIds.put(R.id.rightLayout, 5);
        viewsWithIds.put(R.id.vpPager, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // Non-zero while a rebind is pending.
    public long dirtyFlags = -1;

    public QuestionPagerBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public QuestionPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order rather than index order: slot 2 (back)
        // comes before slot 1 (backView), and slot 4 before slot 3.
        super(bindingComponent, root, 0, (ScaleImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[5], (NestedViewPager) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags starts at -1 and becomes 1 here; executeBindings later sets it to 0, and
            // from then on hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
