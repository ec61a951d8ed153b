/*
 * Binds the messages_system_des_activity layout: a LinearLayout root holding an image and four
 * texts for content, name, time and title. Both inflate overloads inflate the layout detached and
 * then call bind. bind checks five required ids in a fixed order. At the first one it cannot find,
 * it throws a NullPointerException carrying that id's resource name.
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

public final class MessagesSystemDesActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * The four TextView arguments follow the image in the order content, name, time, title. The
     * compiler cannot catch a swap among them.
     */
    public MessagesSystemDesActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = rootView;
        this.imageView = imageView;
        this.contentView = textView;
        this.nameView = textView1;
        this.timeView = textView2;
        this.titleView = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessagesSystemDesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagesSystemDesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets this layout's root and not the parent. parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.messages_system_des_activity, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagesSystemDesActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the five failed lookups jump straight to the shared error
        // path, with id naming the failure.
        missingId: {
            id = R.id.ivImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // tvTitle is checked last, so it is reported only when all four earlier views were
            // found.
            id = R.id.tvTitle;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a LinearLayout.
            return new MessagesSystemDesActivityBinding((LinearLayout) rootView, imageView, textView, textView1,
                    textView2, textView3);
        }
        // Example: if ivImage is absent, the first lookup breaks at once, and the message names
        // that id even if other views are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
