/*
 * Binds setting_auth_status_dialog, whose root is a ShapeLinearLayout rather than a plain
 * LinearLayout, holding a ScaleImageView under iv_close and a ShapeRecyclerView under rv_list.
 * Inflation goes through inflate into bind, which checks both ids in turn and returns the binding
 * or throws a NullPointerException naming the absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;

/**
 * Use this class to access your specific layout XML views directly, rather than having to
 * search for them yourself.
 */
public final class SettingAuthStatusDialogBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout, so getRoot also returns that type instead of a plain
     * LinearLayout.
     */
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ScaleImageView closeButton;

    @NonNull
    public final ShapeRecyclerView recyclerView;

    public SettingAuthStatusDialogBinding(@NonNull ShapeLinearLayout rootView,
                                          @NonNull ScaleImageView closeButton, @NonNull ShapeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingAuthStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller decides where the dialog root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingAuthStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false and the flag only controls the addView below, so passing true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.setting_auth_status_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingAuthStatusDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failing id survives the break.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ScaleImageView closeButton = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.rv_list;
            ShapeRecyclerView recyclerView = (ShapeRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // ShapeLinearLayout.
            return new SettingAuthStatusDialogBinding((ShapeLinearLayout) rootView, closeButton,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
