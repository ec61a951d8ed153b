/*
 * Binds the enter_invitation_code_activity layout to typed references for its code input, code
 * hint, title and confirm button under a LinearLayout root. inflate builds the view tree
 * unattached, adds it to the parent if asked, and passes the root to bind. bind resolves the four
 * children by ID in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ClearEditText;
import com.hjq.shape.view.ShapeTextView;

public final class EnterInvitationCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.et_code; codeHint, confirmButton and title come from tv_code, tv_btn_confirm
     * and tv_title.
     */
    @NonNull
    public final ClearEditText code;

    @NonNull
    public final TextView codeHint;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView title;

    /**
     * The parameters follow bind's lookup order (et_code, tv_btn_confirm, tv_code, tv_title), not
     * the field order, so confirmButton comes before codeHint.
     */
    public EnterInvitationCodeBinding(
            @NonNull LinearLayout rootView,
            @NonNull ClearEditText code,
            @NonNull ShapeTextView confirmButton,
            @NonNull TextView codeHint,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.code = code;
        this.confirmButton = confirmButton;
        this.codeHint = codeHint;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout's own root is returned and the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.enter_invitation_code_activity, parent, false);
        // A true flag requires a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterInvitationCodeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // A break leaves this block with id set to the failed ID; a successful pass returns from
        // inside it.
        missingId: {
            id = R.id.et_code;
            ClearEditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.tv_btn_confirm;
            ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView codeHint = ViewBindings.findChildViewById(rootView, id);
            if (codeHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a non-LinearLayout root
            // fails with ClassCastException, not the missing-view error.
            return new EnterInvitationCodeBinding((LinearLayout) rootView, code, confirmButton,
                    codeHint, title);
        }
        // The resource name includes package, type and entry, which identifies the exact missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
