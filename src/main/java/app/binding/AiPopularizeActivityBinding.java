/*
 * Holds typed references to the sixteen child views of the ai_popularize_activity layout and to
 * its LinearLayout root, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind finds every child by ID below the root and then hands them
 * all to the constructor in one call. If any ID is absent, bind throws a NullPointerException
 * naming the first one it could not find, so an instance either holds every view or is never
 * created. All fields are final and set once, and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.peldavex.widget.view.SlantedTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Field names describe each view's role and differ from the layout IDs; the ID behind each field
 * is the one bind looks up for it.
 */
public final class AiPopularizeActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView balanceNum;

    @NonNull
    public final LinearLayout bottomRecharge;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView name;

    /**
     * Found by R.id.flBtnSelAi, the first ID bind checks, so a layout without it fails before any
     * other lookup runs.
     */
    @NonNull
    public final FrameLayout selectAiButton;

    @NonNull
    public final ShapeTextView rechargeButton;

    @NonNull
    public final ShapeLinearLayout rechargeCategory;

    /**
     * Found by R.id.sivBtnQuestions.
     */
    @NonNull
    public final ScaleImageView questionsButton;

    @NonNull
    public final TextView followedNum;

    @NonNull
    public final TextView friendsNum;

    /**
     * Found by R.id.stvStatus. The assignment in bind casts the lookup result to SlantedTextView,
     * so a view of another type under that ID fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final SlantedTextView status;

    @NonNull
    public final TextView messageNum;

    @NonNull
    public final TextView payNum;

    @NonNull
    public final TextView purchasedImpressionsNum;

    public AiPopularizeActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout selectAiButton,
            @NonNull ImageView image,
            @NonNull LinearLayout bottomRecharge,
            @NonNull RecyclerView list,
            @NonNull ScaleImageView questionsButton,
            @NonNull ShapeLinearLayout rechargeCategory,
            @NonNull SlantedTextView status,
            @NonNull TextView balanceNum,
            @NonNull ShapeTextView confirmButton,
            @NonNull ShapeTextView rechargeButton,
            @NonNull TextView followedNum,
            @NonNull TextView friendsNum,
            @NonNull TextView messageNum,
            @NonNull TextView name,
            @NonNull TextView payNum,
            @NonNull TextView purchasedImpressionsNum) {
        this.rootView = rootView;
        this.selectAiButton = selectAiButton;
        this.image = image;
        this.bottomRecharge = bottomRecharge;
        this.list = list;
        this.questionsButton = questionsButton;
        this.rechargeCategory = rechargeCategory;
        this.status = status;
        this.balanceNum = balanceNum;
        this.confirmButton = confirmButton;
        this.rechargeButton = rechargeButton;
        this.followedNum = followedNum;
        this.friendsNum = friendsNum;
        this.messageNum = messageNum;
        this.name = name;
        this.payNum = payNum;
        this.purchasedImpressionsNum = purchasedImpressionsNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received and cast, so it is the top of the
        // inflated tree.
        return rootView;
    }

    @NonNull
    public static AiPopularizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root element gets no layout params from a parent and
        // the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiPopularizeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. A non-null parent is still used to build layout params for that root.
        View root = inflater.inflate(R.layout.ai_popularize_activity, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent throws at
        // addView, so callers passing true must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing an ID throws while its root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static AiPopularizeActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Labeled block: each break jumps past it with id still holding the ID whose lookup
        // failed. The only way out without throwing is the return inside.
        missingId: {
            id = R.id.flBtnSelAi;
            FrameLayout selectAiButton = ViewBindings.findChildViewById(rootView, id);
            if (selectAiButton == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.llBottomRecharge;
            LinearLayout bottomRecharge = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecharge == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.sivBtnQuestions;
            ScaleImageView questionsButton = ViewBindings.findChildViewById(rootView, id);
            if (questionsButton == null) {
                break missingId;
            }

            id = R.id.sllRechargeCategory;
            ShapeLinearLayout rechargeCategory = ViewBindings.findChildViewById(rootView, id);
            if (rechargeCategory == null) {
                break missingId;
            }

            id = R.id.stvStatus;
            SlantedTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tvBalanceNum;
            TextView balanceNum = ViewBindings.findChildViewById(rootView, id);
            if (balanceNum == null) {
                break missingId;
            }

            id = R.id.tvBtnConfirm;
            ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tvBtnRecharge;
            ShapeTextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
            if (rechargeButton == null) {
                break missingId;
            }

            id = R.id.tvFollowedNum;
            TextView followedNum = ViewBindings.findChildViewById(rootView, id);
            if (followedNum == null) {
                break missingId;
            }

            id = R.id.tvFriendsNum;
            TextView friendsNum = ViewBindings.findChildViewById(rootView, id);
            if (friendsNum == null) {
                break missingId;
            }

            id = R.id.tvMessageNum;
            TextView messageNum = ViewBindings.findChildViewById(rootView, id);
            if (messageNum == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tvPayNum;
            TextView payNum = ViewBindings.findChildViewById(rootView, id);
            if (payNum == null) {
                break missingId;
            }

            id = R.id.tvPurchasedImpressionsNum;
            TextView purchasedImpressionsNum = ViewBindings.findChildViewById(rootView, id);
            if (purchasedImpressionsNum == null) {
                break missingId;
            }

            // The root cast runs only after all sixteen lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view error.
            return new AiPopularizeActivityBinding((LinearLayout) rootView, selectAiButton, image,
                    bottomRecharge, list, questionsButton, rechargeCategory, status, balanceNum,
                    confirmButton, rechargeButton, followedNum, friendsNum, messageNum, name, payNum,
                    purchasedImpressionsNum);
        }
        // getResourceName returns the full package:type/entry name of the failing ID, so the
        // message names the exact view that was expected.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks the missing child, in keeping with the non-null contract on
        // every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
