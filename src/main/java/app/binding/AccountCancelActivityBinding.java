package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Use this class to access your specific layout XML views directly, rather than having to
 * search for them yourself.
 */
public final class AccountCancelActivityBinding implements b_2 {
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final ShapeTextView cancelAccountButton;

    /**
     * Stores both views unchecked. Only bind guarantees they are non-null.
     */
    public AccountCancelActivityBinding(@o0_2 LinearLayout rootView,
                                        @o0_2 ShapeTextView cancelAccountButton) {
        this.rootView = rootView;
        this.cancelAccountButton = cancelAccountButton;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static AccountCancelActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static AccountCancelActivityBinding inflate(@o0_2 LayoutInflater inflater,
                                                       @q0_2 ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The addView below does it once and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.account_cancel_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static AccountCancelActivityBinding bind(@o0_2 View rootView) {
        // Holds the single required ID so the exception message can name it.
        int id;
        missingId:
        {
            id = R.ViewIds.tv_btn_cancel_account;
            ShapeTextView cancelAccountButton = (ShapeTextView) c_2.a(rootView, id);
            if (cancelAccountButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AccountCancelActivityBinding((LinearLayout) rootView, cancelAccountButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
