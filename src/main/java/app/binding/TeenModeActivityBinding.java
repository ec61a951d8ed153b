/*
 * Holds typed references to the teen_mode_activity layout: a LinearLayout root containing an icon,
 * a RecyclerView list, a confirm button, a title and a divider-like View. inflate delegates to
 * inflateWithParent, which inflates unattached, optionally adds the root to a parent, and passes
 * it to bind. bind resolves five ids in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binds the teen_mode_activity layout; each field below is non-null once built through bind.
 */
public final class TeenModeActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ShapeTextView tvBtnConfirm;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as plain View, so only base View methods are available through this field.
     */
    @NonNull
    public final View vLine;

    /**
     * Stores the five resolved views and the root without checks; bind supplies them only after
     * all lookups succeed.
     */
    public TeenModeActivityBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView ivIcon,
                                    @NonNull RecyclerView rvList,
                                    @NonNull ShapeTextView tvBtnConfirm,
                                    @NonNull TextView tvTitle,
                                    @NonNull View vLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rvList = rvList;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeenModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static TeenModeActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Attaching is deferred so that inflate returns the LinearLayout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.teen_mode_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeenModeActivityBinding bind(@NonNull View rootView) {

        // Tracks the id in progress; after any null lookup it still names the view to report.
        int id;
        missingId:
        {
            // Most resource ids here are snake_case (iv_icon, rv_list, tv_title, v_line) while
            // tvBtnConfirm is camelCase. The Java field names do not match the ids, so renaming an
            // id means changing its lookup here.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.rv_list;
                RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                if (rvList != null) {
                    id = R.id.tvBtnConfirm;
                    ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
                    if (tvBtnConfirm != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.v_line;
                            View vLine = ViewBindings.findChildViewById(rootView, id);
                            if (vLine != null) {
                                // Throws ClassCastException if the root is not a LinearLayout.
                                return new TeenModeActivityBinding((LinearLayout) rootView, ivIcon, rvList,
                                        tvBtnConfirm, tvTitle, vLine);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, with the title missing, id is
        // R.id.tv_title and its package:id/name form appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
