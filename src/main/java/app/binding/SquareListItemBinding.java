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

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the views of one square list card. The root card is exposed twice, as rootCard and as
 * cardView.
 */
public final class SquareListItemBinding implements b_2 {

    @o0_2
    public final CardView rootCard;

    @o0_2
    public final CardView cardView;

    @o0_2
    public final ImageView animationIcon;

    @o0_2
    public final ImageView groupIcon;

    @o0_2
    public final ScaleImageView image;

    @o0_2
    public final RecyclerView tagList;

    @o0_2
    public final ShapeRelativeLayout bottomLayout;

    @o0_2
    public final TextView contentText;

    @o0_2
    public final TextView nameText;

    @o0_2
    public final DrawableTextView numText;

    public SquareListItemBinding(
            @o0_2 CardView rootCard,
            @o0_2 CardView cardView,
            @o0_2 ImageView animationIcon,
            @o0_2 ImageView groupIcon,
            @o0_2 ScaleImageView image,
            @o0_2 RecyclerView tagList,
            @o0_2 ShapeRelativeLayout bottomLayout,
            @o0_2 TextView contentText,
            @o0_2 TextView nameText,
            @o0_2 DrawableTextView numText) {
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
    @o0_2
    public CardView getRoot() {
        return rootCard;
    }

    @o0_2
    public static SquareListItemBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates without a parent, so the card's root layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static SquareListItemBinding inflate(
            @o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.square_list_fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SquareListItemBinding bind(@o0_2 View rootView) {
        // This cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than the missing-view exception.
        CardView cardView = (CardView) rootView;

        // id keeps the id of the lookup in progress. When any lookup returns null, the exception
        // names that view, and views later in the chain are never checked.
        int id;
        id = R.id.ivAnimationIcon;
        ImageView animationIcon = (ImageView) c_2.a(rootView, id);
        if (animationIcon != null) {
            id = R.id.ivGroup;
            ImageView groupIcon = (ImageView) c_2.a(rootView, id);
            if (groupIcon != null) {
                id = R.id.ivImage;
                ScaleImageView image = (ScaleImageView) c_2.a(rootView, id);
                if (image != null) {
                    id = R.id.rvTags;
                    RecyclerView tagList = (RecyclerView) c_2.a(rootView, id);
                    if (tagList != null) {
                        id = R.id.srlBottom;
                        ShapeRelativeLayout bottomLayout = (ShapeRelativeLayout) c_2.a(rootView, id);
                        if (bottomLayout != null) {
                            id = R.id.tvContent;
                            TextView contentText = (TextView) c_2.a(rootView, id);
                            if (contentText != null) {
                                id = R.id.tvName;
                                TextView nameText = (TextView) c_2.a(rootView, id);
                                if (nameText != null) {
                                    id = R.id.tvNum;
                                    DrawableTextView numText = (DrawableTextView) c_2.a(rootView, id);
                                    if (numText != null) {
                                        // rootView is passed for both card fields, so rootCard and
                                        // cardView are always the same object.
                                        return new SquareListItemBinding(cardView, cardView, animationIcon, groupIcon, image, tagList, bottomLayout, contentText, nameText, numText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
