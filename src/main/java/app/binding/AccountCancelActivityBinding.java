/*
 * Wraps the inflated account_cancel_activity layout so callers get its LinearLayout root and its
 * single ShapeTextView, found under tv_btn_cancel_account, as typed final fields. Both inflate
 * overloads lead into bind. bind looks the button up under the root and builds the binding, or
 * throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Use this class to access your specific layout XML views directly, rather than having to
 * search for them yourself.
 */
public final class AccountCancelActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeTextView cancelAccountButton;

    public AccountCancelActivityBinding(@NonNull LinearLayout rootView,
                                        @NonNull ShapeTextView cancelAccountButton) {
        this.rootView = rootView;
        this.cancelAccountButton = cancelAccountButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. Passing parent only lets it supply layout params, and
        // the explicit addView below does the attaching, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.account_cancel_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountCancelActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one exit for a failed lookup: break skips the return and falls
        // through to the throw, with id still holding the resource that was not found.
        missingId:
        {
            id = R.id.tv_btn_cancel_account;
            ShapeTextView cancelAccountButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelAccountButton == null) {
                break missingId;
            }

            return new AccountCancelActivityBinding((LinearLayout) rootView, cancelAccountButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
