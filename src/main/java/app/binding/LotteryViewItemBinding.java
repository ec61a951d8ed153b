/*
 * Holds typed references to the lottery_view_item layout: a ShapeFrameLayout root containing an
 * ImageView and a ShapeTextView. inflate delegates to inflateWithParent, which inflates without
 * attaching, optionally adds the root to the parent, and calls bind. bind resolves the image
 * first, then the text, and returns the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for the lottery_view_item layout.
 */
public final class LotteryViewItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final ShapeFrameLayout rootView;

    /**
     * The views of the layout that have an ID.
     */
    @NonNull
    public final ImageView ivLotteryItemImage;
    @NonNull
    public final ShapeTextView tvLotteryItemContent;

    /**
     * Stores the views without validation; bind calls it only after both lookups succeed.
     */
    public LotteryViewItemBinding(@NonNull ShapeFrameLayout rootView,
                                   @NonNull ImageView ivLotteryItemImage,
                                   @NonNull ShapeTextView tvLotteryItemContent) {
        this.rootView = rootView;
        this.ivLotteryItemImage = ivLotteryItemImage;
        this.tvLotteryItemContent = tvLotteryItemContent;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    /**
     * parent may be null only when attachToParent is false, since a true flag calls addView on it.
     */
    @NonNull
    public static LotteryViewItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attaching is left to the step below so the inflater returns the ShapeFrameLayout root
        // that bind casts.
        View root = inflater.inflate(R.layout.lottery_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryViewItemBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress, so a null result leaves it naming the view to report.
        int id;
        missingId:
        {
            // With the image found but the content text absent, id is left at tvLotteryItemContent
            // and that id is reported.
            id = R.id.ivLotteryItemImage;
            ImageView ivLotteryItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLotteryItemImage != null) {
                id = R.id.tvLotteryItemContent;
                ShapeTextView tvLotteryItemContent = ViewBindings.findChildViewById(rootView, id);
                if (tvLotteryItemContent != null) {
                    // Throws ClassCastException if the root is not a ShapeFrameLayout.
                    return new LotteryViewItemBinding((ShapeFrameLayout) rootView, ivLotteryItemImage,
                            tvLotteryItemContent);
                }
            }
        }
        // Only reached after a failed lookup; the message uses the id's package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
