/*
 * Holds typed references to the fourteen views of the widget_player_view layout: a FrameLayout
 * root and thirteen children found by id. Either inflate overload builds the tree and hands it to
 * bind, which can also be used on a tree inflated elsewhere. bind checks the children one by one
 * in a fixed order, remembering the id it last tried. At the first absent child it throws, naming
 * that id, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavex.ai.widget.FullScreenVideoView;
import com.peldavex.widget.view.PlayButton;
import com.peldavex.widget.view.SmartTextView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null: bind either fills all fourteen or returns nothing.
 */
public final class PlayerViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CardView messageCard;

    @NonNull
    public final PlayButton controlButton;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final ShapeImageView lockIcon;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ShapeLinearLayout bottomLayout;

    @NonNull
    public final ShapeFrameLayout topLayout;

    @NonNull
    public final AppCompatSeekBar progressBar;

    @NonNull
    public final SmartTextView messageText;

    @NonNull
    public final AppCompatTextView playTimeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView totalTimeText;

    @NonNull
    public final FullScreenVideoView videoView;

    /**
     * Stores the views as given, without checks. bind is the path that ensures each one exists.
     */
    public PlayerViewBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull CardView messageCard,
            @NonNull PlayButton controlButton,
            @NonNull AppCompatImageView leftIcon,
            @NonNull ShapeImageView lockIcon,
            @NonNull LottieAnimationView lottieView,
            @NonNull ShapeLinearLayout bottomLayout,
            @NonNull ShapeFrameLayout topLayout,
            @NonNull AppCompatSeekBar progressBar,
            @NonNull SmartTextView messageText,
            @NonNull AppCompatTextView playTimeText,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView totalTimeText,
            @NonNull FullScreenVideoView videoView) {
        this.rootLayout = rootLayout;
        this.messageCard = messageCard;
        this.controlButton = controlButton;
        this.leftIcon = leftIcon;
        this.lockIcon = lockIcon;
        this.lottieView = lottieView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.playTimeText = playTimeText;
        this.titleText = titleText;
        this.totalTimeText = totalTimeText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind cast from the inflated root.
        return rootLayout;
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done below, so
        // passing false keeps inflate from adding the root twice.
        View root = inflater.inflate(R.layout.widget_player_view, parent, false);
        // Needs a non-null parent whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. If the seek bar is absent, id still holds
        // sb_player_view_progress when control reaches the throw, and the message names it.
        id = R.id.cv_player_view_message;
        // findChildViewById searches the views below rootView, so a child nested inside the top or
        // bottom layout is still found.
        CardView messageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (messageCard != null) {
            id = R.id.iv_player_view_control;
            // A view with this id but another class raises ClassCastException here rather than the
            // missing-view exception. The same holds for every cast that follows.
            PlayButton controlButton = (PlayButton) ViewBindings.findChildViewById(rootView, id);
            if (controlButton != null) {
                id = R.id.iv_player_view_left;
                AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (leftIcon != null) {
                    id = R.id.iv_player_view_lock;
                    ShapeImageView lockIcon = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
                    if (lockIcon != null) {
                        id = R.id.lav_player_view_lottie;
                        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (lottieView != null) {
                            id = R.id.ll_player_view_bottom;
                            // The bottom and top containers are looked up like any other child, so
                            // later lookups do not depend on finding them first.
                            ShapeLinearLayout bottomLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (bottomLayout != null) {
                                id = R.id.ll_player_view_top;
                                ShapeFrameLayout topLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (topLayout != null) {
                                    id = R.id.sb_player_view_progress;
                                    AppCompatSeekBar progressBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.tv_player_view_message;
                                        SmartTextView messageText = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (messageText != null) {
                                            id = R.id.tv_player_view_play_time;
                                            AppCompatTextView playTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (playTimeText != null) {
                                                id = R.id.tv_player_view_title;
                                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleText != null) {
                                                    id = R.id.tv_player_view_total_time;
                                                    AppCompatTextView totalTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (totalTimeText != null) {
                                                        // Last of the thirteen lookups. A layout that lacks
                                                        // only this view still throws, with the message
                                                        // naming vv_player_view_video.
                                                        id = R.id.vv_player_view_video;
                                                        FullScreenVideoView videoView = (FullScreenVideoView) ViewBindings.findChildViewById(rootView, id);
                                                        if (videoView != null) {
                                                            // The root is cast only after every child is found,
                                                            // so a root that is not a FrameLayout shows up here
                                                            // as ClassCastException.
                                                            return new PlayerViewBinding((FrameLayout) rootView, messageCard, controlButton, leftIcon, lockIcon, lottieView, bottomLayout, topLayout, progressBar, messageText, playTimeText, titleText, totalTimeText, videoView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested ifs to here. getResourceName turns the
        // recorded id into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
