package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;

/**
 * Use this class to access your specific layout XML views directly, rather than having to
 * search for them yourself.
 */
public final class SettingAuthStatusDialogBinding implements b_2 {
    @o0_2
    public final ShapeLinearLayout rootView;

    @o0_2
    public final ScaleImageView closeButton;

    @o0_2
    public final ShapeRecyclerView recyclerView;

    /**
     * Stores the three views unchecked. Only bind ensures they are non-null.
     */
    public SettingAuthStatusDialogBinding(@o0_2 ShapeLinearLayout rootView,
                                          @o0_2 ScaleImageView closeButton, @o0_2 ShapeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @o0_2
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static SettingAuthStatusDialogBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static SettingAuthStatusDialogBinding inflate(@o0_2 LayoutInflater inflater,
                                                         @q0_2 ViewGroup parent, boolean attachToParent) {
        // The view is attached only by the addView below, never inside inflate.
        View root = inflater.inflate(R.layout.setting_auth_status_dialog, parent, false);
        // attachToParent requires a non-null parent; a null one throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SettingAuthStatusDialogBinding bind(@o0_2 View rootView) {
        int id;
        missingId:
        {
            // This layout uses snake_case IDs. A miss on either one stops the scan, and the
            // exception names that ID.
            id = R.ViewIds.iv_close;
            ScaleImageView closeButton = (ScaleImageView) c_2.a(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.ViewIds.rv_list;
            ShapeRecyclerView recyclerView = (ShapeRecyclerView) c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unlike the activity bindings, the root here is a ShapeLinearLayout, and getRoot
            // returns that type.
            return new SettingAuthStatusDialogBinding((ShapeLinearLayout) rootView, closeButton,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
