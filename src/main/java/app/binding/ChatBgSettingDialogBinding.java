/*
 * Holds typed references to the root and two child views of the chat_bg_setting_dialog layout, so
 * callers can use fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which finds the RecyclerView and the confirm text view by id and wraps
 * them, with the root, in a new instance. bind can also be called on a tree that was inflated
 * elsewhere. If a child is missing, it throws instead of returning a half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBgSettingDialogBinding implements ViewBinding {

    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final ShapeTextView confirmButton;

    public ChatBgSettingDialogBinding(
            @NonNull ShapeLinearLayout rootLayout,
            @NonNull RecyclerView tagList,
            @NonNull ShapeTextView confirmButton) {
        this.rootLayout = rootLayout;
        this.tagList = tagList;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChatBgSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBgSettingDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching is done below,
        // so a caller that passes attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.chat_bg_setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBgSettingDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last looked up, so a failure names the first view that was
        // absent.
        id = R.id.rvList;
        RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (tagList != null) {
            id = R.id.tvBtnConfirm;
            ShapeTextView confirmButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                return new ChatBgSettingDialogBinding((ShapeLinearLayout) rootView, tagList, confirmButton);
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
