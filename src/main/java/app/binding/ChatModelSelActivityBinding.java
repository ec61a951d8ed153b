/*
 * Binds chat_model_sel_activity, a LinearLayout whose five required child views become public
 * final fields. Callers inflate it through either inflate overload or hand an existing view to
 * bind. Every path ends in bind, which resolves the children in a fixed order and builds the
 * binding only when all five are present. MemoryBookActivityBinding has the same shape and ids but
 * inflates memory_book_activity.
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
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.widget.layout.WrapRecyclerView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Use this class to access your specific layout XML views directly, rather than having to
 * search for them yourself.
 */
public final class ChatModelSelActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final ScaleImageView questionsButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final WrapRecyclerView recyclerView;

    @NonNull
    public final ShapeTextView confirmButton;

    public ChatModelSelActivityBinding(@NonNull LinearLayout rootView,
                                       @NonNull StatusLayout statusLayout, @NonNull ScaleImageView questionsButton,
                                       @NonNull SmartRefreshLayout refreshLayout, @NonNull WrapRecyclerView recyclerView,
                                       @NonNull ShapeTextView confirmButton) {
        this.rootView = rootView;
        this.statusLayout = statusLayout;
        this.questionsButton = questionsButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatModelSelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatModelSelActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. addView below attaches instead, and it throws if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.chat_model_sel_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatModelSelActivityBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still names the view that
        // was not found.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss. When several ids are
            // absent, only the earliest one in that order (hlHint before ivBtnQuestions, and so
            // on) appears in the exception.
            id = R.id.hlHint;
            StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.ivBtnQuestions;
            ScaleImageView questionsButton = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionsButton == null) {
                break missingId;
            }

            id = R.id.rlRefresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvList;
            WrapRecyclerView recyclerView = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvBtnConfirm;
            ShapeTextView confirmButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new ChatModelSelActivityBinding((LinearLayout) rootView, statusLayout, questionsButton,
                    refreshLayout, recyclerView, confirmButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
