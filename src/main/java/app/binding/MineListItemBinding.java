/*
 * Binds the mine_list_fragment_item layout, with its ShapeFrameLayout root, to twelve typed child
 * references: icons, image, more button, bottom bar, text views, status labels and a mask view.
 * The root is also exposed a second time as frame. inflate creates the tree unattached, optionally
 * adds it to the parent, then calls bind. bind looks up each child by ID in a fixed order and
 * either builds the instance from all of them or throws a NullPointerException naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MineListItemBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout rootView;

    @NonNull
    public final ImageView animationIcon;

    @NonNull
    public final ImageView group;

    @NonNull
    public final ScaleImageView image;

    @NonNull
    public final ScaleImageView moreButton;

    /**
     * Same object as rootView; bind takes it from the root cast rather than an ID lookup.
     */
    @NonNull
    public final ShapeFrameLayout frame;

    @NonNull
    public final ShapeRelativeLayout bottomLayout;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView name;

    /**
     * Found by R.id.tvNum and typed DrawableTextView, so the cast in bind fails if that ID holds a
     * plain TextView.
     */
    @NonNull
    public final DrawableTextView num;

    @NonNull
    public final ShapeTextView status;

    @NonNull
    public final ShapeTextView statusExposure;

    /**
     * Typed as plain View, so any view type under R.id.vMaskView is accepted without a cast
     * failure.
     */
    @NonNull
    public final View maskView;

    /**
     * moreButton comes second in the parameters but fourth among the fields. bind passes arguments
     * in parameter order, so a new caller must match this list exactly or views land in the wrong
     * fields without any error.
     */
    public MineListItemBinding(
            @NonNull ShapeFrameLayout rootView,
            @NonNull ImageView animationIcon,
            @NonNull ScaleImageView moreButton,
            @NonNull ImageView group,
            @NonNull ScaleImageView image,
            @NonNull ShapeFrameLayout frame,
            @NonNull ShapeRelativeLayout bottomLayout,
            @NonNull TextView content,
            @NonNull TextView name,
            @NonNull DrawableTextView num,
            @NonNull ShapeTextView status,
            @NonNull ShapeTextView statusExposure,
            @NonNull View maskView) {
        this.rootView = rootView;
        this.animationIcon = animationIcon;
        this.group = group;
        this.image = image;
        this.moreButton = moreButton;
        this.frame = frame;
        this.bottomLayout = bottomLayout;
        this.content = content;
        this.name = name;
        this.num = num;
        this.status = status;
        this.statusExposure = statusExposure;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root; parent, if given, supplies
        // its layout params.
        View root = inflater.inflate(R.layout.mine_list_fragment_item, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // On a failed lookup, break jumps past this block with id naming that view; success
        // returns from inside.
        missingId: {
            id = R.id.ivAnimationIcon;
            ImageView animationIcon = ViewBindings.findChildViewById(rootView, id);
            if (animationIcon == null) {
                break missingId;
            }

            id = R.id.ivBtnMore;
            ScaleImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.ivGroup;
            ImageView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root serves as frame with no ID check. This cast runs after the first four
            // lookups, so a root of another type throws ClassCastException here, before the bottom
            // bar and text views are checked.
            ShapeFrameLayout frame = (ShapeFrameLayout)rootView;

            id = R.id.srlBottom;
            ShapeRelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tvNum;
            DrawableTextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            ShapeTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tvStatusExposure;
            ShapeTextView statusExposure = ViewBindings.findChildViewById(rootView, id);
            if (statusExposure == null) {
                break missingId;
            }

            // R.id.vMaskView is the last ID checked, so it is reported only when every earlier
            // view was found.
            id = R.id.vMaskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail once the earlier frame cast has
            // succeeded.
            return new MineListItemBinding((ShapeFrameLayout) rootView, animationIcon, moreButton,
                    group, image, frame, bottomLayout, content, name, num, status, statusExposure,
                    maskView);
        }
        // id holds the ID whose lookup returned null; its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
