package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.SmartTextView;

/**
 *   Layout binding for layout file: ui_common_dialog
 */
public final class UiCommonDialogBinding implements q6.b_2 {

    /**
     * Root of ui_common_dialog. bind casts the view it is given to CardView, so the layout's top
     * element must stay a CardView.
     */
    @h.o0_2
    public final CardView rootView;

    @h.o0_2
    public final LinearLayout container;
    @h.o0_2
    public final SmartTextView cancelText;
    @h.o0_2
    public final AppCompatTextView confirmText;
    @h.o0_2
    public final SmartTextView titleText;
    /**
     * The only field typed as plain View, so no narrower type is promised for v_ui_line.
     */
    @h.o0_2
    public final View divider;

    public UiCommonDialogBinding(@h.o0_2 CardView rootView,

                                  @h.o0_2 LinearLayout container,
                                  @h.o0_2 SmartTextView cancelText,
                                  @h.o0_2 AppCompatTextView confirmText,
                                  @h.o0_2 SmartTextView titleText,
                                  @h.o0_2 View divider
    ) {
        this.rootView = rootView;
        
        this.container = container;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @h.o0_2
    public CardView getRoot() {
        return rootView;
    }

    @h.o0_2
    public static UiCommonDialogBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @h.o0_2
    public static UiCommonDialogBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater,
            @h.q0_2 android.view.ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the dialog root instead of parent. Attaching is done
        // explicitly below, and needs a non-null parent.
        final android.view.View root = inflater.inflate(R.layout.ui_common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @h.o0_2
    public static UiCommonDialogBinding bind(@h.o0_2 android.view.View rootView) {
        // id always holds the last ID tried, so the error names the first view missing, in this
        // order.
        int id;
        missingId:
        {
            id = R.ViewIds.ll_ui_container;
            LinearLayout container = q6.c_2.a(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.ViewIds.tv_ui_cancel;
            SmartTextView cancelText = q6.c_2.a(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_ui_confirm;
            AppCompatTextView confirmText = q6.c_2.a(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_ui_title;
            SmartTextView titleText = q6.c_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.ViewIds.v_ui_line;
            View divider = q6.c_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // A non-CardView root throws ClassCastException here, not the exception below.
            return new UiCommonDialogBinding((CardView) rootView,
                    container, cancelText, confirmText, 
                    titleText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind declares nothing and callers need not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
