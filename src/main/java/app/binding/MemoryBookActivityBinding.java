/*
 * Binds memory_book_activity, a LinearLayout root with five required descendants kept as public
 * final fields. It uses the same ids and view types as ChatModelSelActivityBinding (hlHint,
 * ivBtnQuestions, rlRefresh, rvList and tvBtnConfirm), so both layouts must define them. Inflation
 * runs through inflate, then bind, which collects the children in order and either returns the
 * binding or throws a NullPointerException naming the first absent id.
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
public final class MemoryBookActivityBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, narrowed to LinearLayout.
     */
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

    public MemoryBookActivityBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout statusLayout,
                                     @NonNull ScaleImageView questionsButton, @NonNull SmartRefreshLayout refreshLayout,
                                     @NonNull WrapRecyclerView recyclerView, @NonNull ShapeTextView confirmButton) {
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
    public static MemoryBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so XML layout params on the root are not applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemoryBookActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false regardless of the flag, then attaches manually;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.memory_book_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemoryBookActivityBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; the throw after the block reads it to report the
        // missing view.
        int id;
        missingId:
        {
            // A miss on any lookup breaks out immediately, so later ids are not checked and only
            // the first absent one is reported.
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

            // All five children were found; the constructor only stores references and does no
            // further checks.
            return new MemoryBookActivityBinding((LinearLayout) rootView, statusLayout, questionsButton,
                    refreshLayout, recyclerView, confirmButton);
        }
        // The exception message is the fixed prefix followed by the resolved resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
