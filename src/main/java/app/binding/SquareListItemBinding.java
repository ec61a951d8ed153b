/*
 * Holds typed references to the views of the square_list_fragment_item layout, whose root is a
 * CardView. Both inflate overloads build the tree and hand it to bind. bind casts the root first,
 * then looks up eight children by id in a fixed order, throwing at the first absent one and naming
 * its id. The root is passed to the constructor twice, so rootCard and cardView are always the
 * same object when built through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SquareListItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootCard;

    /**
     * When built through bind, this is the root CardView again, identical to rootCard.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView animationIcon;

    @NonNull
    public final ImageView groupIcon;

    @NonNull
    public final ScaleImageView image;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final ShapeRelativeLayout bottomLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final DrawableTextView numText;

    public SquareListItemBinding(
            @NonNull CardView rootCard,
            @NonNull CardView cardView,
            @NonNull ImageView animationIcon,
            @NonNull ImageView groupIcon,
            @NonNull ScaleImageView image,
            @NonNull RecyclerView tagList,
            @NonNull ShapeRelativeLayout bottomLayout,
            @NonNull TextView contentText,
            @NonNull TextView nameText,
            @NonNull DrawableTextView numText) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.animationIcon = animationIcon;
        this.groupIcon = groupIcon;
        this.image = image;
        this.tagList = tagList;
        this.bottomLayout = bottomLayout;
        this.contentText = contentText;
        this.nameText = nameText;
        this.numText = numText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static SquareListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching is done below.
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.square_list_fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareListItemBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another class throws ClassCastException
        // before any missing-view check runs.
        CardView cardView = (CardView) rootView;

        int id;
        // id is updated before each lookup. If rvTags is absent, id still holds rvTags at the
        // throw, and the message names it.
        id = R.id.ivAnimationIcon;
        // findChildViewById searches the views below rootView, so children nested inside the
        // bottom layout are found as well.
        ImageView animationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (animationIcon != null) {
            id = R.id.ivGroup;
            ImageView groupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIcon != null) {
                id = R.id.ivImage;
                // A view with this id but another class raises ClassCastException here instead of
                // the missing-view exception. The same applies to each cast in bind.
                ScaleImageView image = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.rvTags;
                    RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (tagList != null) {
                        id = R.id.srlBottom;
                        ShapeRelativeLayout bottomLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bottomLayout != null) {
                            id = R.id.tvContent;
                            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (contentText != null) {
                                id = R.id.tvName;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (nameText != null) {
                                    id = R.id.tvNum;
                                    DrawableTextView numText = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (numText != null) {
                                        // Reached only after all eight lookups succeed. cardView
                                        // fills both the rootCard and cardView parameters.
                                        return new SquareListItemBinding(cardView, cardView, animationIcon, groupIcon, image, tagList, bottomLayout, contentText, nameText, numText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName gives the full
        // package:type/entry name of the id last tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
