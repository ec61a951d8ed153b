/*
 * Binds the tab_item_sliding_custom layout: a LinearLayout root holding a title text and a line
 * image. Both inflate overloads inflate the layout detached and end in bind. bind finds both
 * required ids, title first, and throws an error naming whichever one it cannot find first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemSlidingCustomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView slidingLine;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters come title first and then line image, the reverse of the field declarations. bind
     * passes them in this order.
     */
    public TabItemSlidingCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
            @NonNull ImageView imageView) {
        this.root = rootView;
        this.titleView = textView;
        this.slidingLine = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabItemSlidingCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemSlidingCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind always receives this layout's root and not the parent.
        View root = inflater.inflate(R.layout.tab_item_sliding_custom, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemSlidingCustomBinding bind(@NonNull View rootView) {
        int id;
        // If tvTabSlidingTitle is absent, the break skips the line lookup, so only the title id is
        // reported.
        missingId: {
            id = R.id.tvTabSlidingTitle;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.vTabSlidingLine;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a LinearLayout.
            return new TabItemSlidingCustomBinding((LinearLayout) rootView, textView, imageView);
        }
        // Example: if only vTabSlidingLine is absent, id was last set to R.id.vTabSlidingLine, and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
