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
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.widget.layout.WrapRecyclerView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Use this class to access your specific layout XML views directly, rather than having to
 * search for them yourself.
 */
public final class ChatModelSelActivityBinding implements b_2 {
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final StatusLayout statusLayout;

    @o0_2
    public final ScaleImageView questionsButton;

    @o0_2
    public final SmartRefreshLayout refreshLayout;

    @o0_2
    public final WrapRecyclerView recyclerView;

    @o0_2
    public final ShapeTextView confirmButton;

    /**
     * Stores the views as given. Null checks happen only in bind.
     */
    public ChatModelSelActivityBinding(@o0_2 LinearLayout rootView,
                                       @o0_2 StatusLayout statusLayout, @o0_2 ScaleImageView questionsButton,
                                       @o0_2 SmartRefreshLayout refreshLayout, @o0_2 WrapRecyclerView recyclerView,
                                       @o0_2 ShapeTextView confirmButton) {
        this.rootView = rootView;
        this.statusLayout = statusLayout;
        this.questionsButton = questionsButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ChatModelSelActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ChatModelSelActivityBinding inflate(@o0_2 LayoutInflater inflater,
                                                      @q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below means the root is added to the parent at most
        // once.
        View root = inflater.inflate(R.layout.chat_model_sel_activity, parent, false);
        // attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ChatModelSelActivityBinding bind(@o0_2 View rootView) {
        // Holds the ID of the current lookup so the exception names the view that was missing.
        int id;
        missingId:
        {
            // Uses the same IDs in the same order as MemoryBookActivityBinding. Only the first
            // missing one is reported.
            id = R.ViewIds.hlHint;
            StatusLayout statusLayout = (StatusLayout) c_2.a(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.ViewIds.ivBtnQuestions;
            ScaleImageView questionsButton = (ScaleImageView) c_2.a(rootView, id);
            if (questionsButton == null) {
                break missingId;
            }

            id = R.ViewIds.rlRefresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rvList;
            WrapRecyclerView recyclerView = (WrapRecyclerView) c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.ViewIds.tvBtnConfirm;
            ShapeTextView confirmButton = (ShapeTextView) c_2.a(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all five children were found.
            return new ChatModelSelActivityBinding((LinearLayout) rootView, statusLayout, questionsButton,
                    refreshLayout, recyclerView, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
