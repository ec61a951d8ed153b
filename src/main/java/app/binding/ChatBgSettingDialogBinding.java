package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds the chat background dialog. It has a list and a confirm button under a ShapeLinearLayout
 * root.
 */
public final class ChatBgSettingDialogBinding implements b_2 {

    @o0_2
    public final ShapeLinearLayout rootLayout;

    @o0_2
    public final RecyclerView tagList;

    @o0_2
    public final ShapeTextView confirmButton;

    public ChatBgSettingDialogBinding(
            @o0_2 ShapeLinearLayout rootLayout,
            @o0_2 RecyclerView tagList,
            @o0_2 ShapeTextView confirmButton) {
        this.rootLayout = rootLayout;
        this.tagList = tagList;
        this.confirmButton = confirmButton;
    }

    @Override
    @o0_2
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static ChatBgSettingDialogBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates without a parent, so the dialog root's layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ChatBgSettingDialogBinding inflate(
            @o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.chat_bg_setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ChatBgSettingDialogBinding bind(@o0_2 View rootView) {
        int id;
        // The list is looked up before the button. If both are absent, the message names rvList.
        id = R.id.rvList;
        RecyclerView tagList = (RecyclerView) c_2.a(rootView, id);
        if (tagList != null) {
            id = R.id.tvBtnConfirm;
            ShapeTextView confirmButton = (ShapeTextView) c_2.a(rootView, id);
            if (confirmButton != null) {
                // The root cast comes last, so it only fails with ClassCastException once both
                // views were found.
                return new ChatBgSettingDialogBinding((ShapeLinearLayout) rootView, tagList, confirmButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
