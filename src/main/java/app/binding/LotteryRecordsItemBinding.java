/*
 * Binds the lottery_records_item layout: a RelativeLayout root with a status shape text, time and
 * title texts, and a line view. Both inflate overloads inflate the layout detached and pass the
 * root to bind. bind looks up four required ids in a fixed order and throws, naming the first id
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LotteryRecordsItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Bound from R.id.stvBtnStatus. It is the first lookup, so if it is absent the other three are
     * never checked.
     */
    @NonNull
    public final ShapeTextView statusButton;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Bound from R.id.vLine and kept as a plain View, so only View members are available on it
     * without a cast.
     */
    @NonNull
    public final View lineView;

    /**
     * Both TextView arguments follow the status view, time first and then title. A swap between
     * them would compile without error.
     */
    public LotteryRecordsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView textView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View lineView) {
        this.root = rootView;
        this.statusButton = textView;
        this.timeView = textView1;
        this.titleView = textView2;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LotteryRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so that bind receives the item root. parent, when given, only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.lottery_records_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryRecordsItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup breaks here on null. id keeps the failing view's id for the message built
        // after the block.
        missingId: {
            id = R.id.stvBtnStatus;
            ShapeTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.vLine;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a RelativeLayout.
            return new LotteryRecordsItemBinding((RelativeLayout) rootView, textView, textView1, textView2, lineView);
        }
        // Example: if only vLine is absent, the three earlier lookups succeed, id is R.id.vLine,
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
