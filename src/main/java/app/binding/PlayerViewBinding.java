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

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds the player widget's fourteen views. Only the root comes from the inflated view itself; the
 * other thirteen are required by id and must all be present.
 */
public final class PlayerViewBinding implements b_2 {

    @o0_2
    public final FrameLayout rootLayout;

    @o0_2
    public final CardView messageCard;

    @o0_2
    public final PlayButton controlButton;

    @o0_2
    public final AppCompatImageView leftIcon;

    @o0_2
    public final ShapeImageView lockIcon;

    @o0_2
    public final LottieAnimationView lottieView;

    @o0_2
    public final ShapeLinearLayout bottomLayout;

    @o0_2
    public final ShapeFrameLayout topLayout;

    @o0_2
    public final AppCompatSeekBar progressBar;

    @o0_2
    public final SmartTextView messageText;

    @o0_2
    public final AppCompatTextView playTimeText;

    @o0_2
    public final AppCompatTextView titleText;

    @o0_2
    public final AppCompatTextView totalTimeText;

    @o0_2
    public final FullScreenVideoView videoView;

    /**
     * Arguments are not checked here. bind() calls this only after all thirteen lookups have
     * returned non-null.
     */
    public PlayerViewBinding(
            @o0_2 FrameLayout rootLayout,
            @o0_2 CardView messageCard,
            @o0_2 PlayButton controlButton,
            @o0_2 AppCompatImageView leftIcon,
            @o0_2 ShapeImageView lockIcon,
            @o0_2 LottieAnimationView lottieView,
            @o0_2 ShapeLinearLayout bottomLayout,
            @o0_2 ShapeFrameLayout topLayout,
            @o0_2 AppCompatSeekBar progressBar,
            @o0_2 SmartTextView messageText,
            @o0_2 AppCompatTextView playTimeText,
            @o0_2 AppCompatTextView titleText,
            @o0_2 AppCompatTextView totalTimeText,
            @o0_2 FullScreenVideoView videoView) {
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
    @o0_2
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static PlayerViewBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the layout are not
        // applied.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static PlayerViewBinding inflate(
            @o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params. Attaching is left to
        // the check below.
        View root = inflater.inflate(R.layout.widget_player_view, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static PlayerViewBinding bind(@o0_2 View rootView) {
        // Lookups run in a fixed order, and id is updated before each one. If, say, the lottie
        // view is absent, the message names lav_player_view_lottie, and the views after it are not
        // looked up.
        int id;
        id = R.id.cv_player_view_message;
        CardView messageCard = (CardView) c_2.a(rootView, id);
        if (messageCard != null) {
            id = R.id.iv_player_view_control;
            PlayButton controlButton = (PlayButton) c_2.a(rootView, id);
            if (controlButton != null) {
                id = R.id.iv_player_view_left;
                AppCompatImageView leftIcon = (AppCompatImageView) c_2.a(rootView, id);
                if (leftIcon != null) {
                    id = R.id.iv_player_view_lock;
                    ShapeImageView lockIcon = (ShapeImageView) c_2.a(rootView, id);
                    if (lockIcon != null) {
                        id = R.id.lav_player_view_lottie;
                        LottieAnimationView lottieView = (LottieAnimationView) c_2.a(rootView, id);
                        if (lottieView != null) {
                            id = R.id.ll_player_view_bottom;
                            ShapeLinearLayout bottomLayout = (ShapeLinearLayout) c_2.a(rootView, id);
                            if (bottomLayout != null) {
                                id = R.id.ll_player_view_top;
                                ShapeFrameLayout topLayout = (ShapeFrameLayout) c_2.a(rootView, id);
                                if (topLayout != null) {
                                    id = R.id.sb_player_view_progress;
                                    AppCompatSeekBar progressBar = (AppCompatSeekBar) c_2.a(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.tv_player_view_message;
                                        SmartTextView messageText = (SmartTextView) c_2.a(rootView, id);
                                        if (messageText != null) {
                                            id = R.id.tv_player_view_play_time;
                                            AppCompatTextView playTimeText = (AppCompatTextView) c_2.a(rootView, id);
                                            if (playTimeText != null) {
                                                id = R.id.tv_player_view_title;
                                                AppCompatTextView titleText = (AppCompatTextView) c_2.a(rootView, id);
                                                if (titleText != null) {
                                                    id = R.id.tv_player_view_total_time;
                                                    AppCompatTextView totalTimeText = (AppCompatTextView) c_2.a(rootView, id);
                                                    if (totalTimeText != null) {
                                                        id = R.id.vv_player_view_video;
                                                        FullScreenVideoView videoView = (FullScreenVideoView) c_2.a(rootView, id);
                                                        if (videoView != null) {
                                                            // The root cast happens only after every lookup
                                                            // succeeds, so a root that is not a FrameLayout
                                                            // throws ClassCastException, but only when no id is
                                                            // missing.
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
        // Reached only when a lookup returned null. The resource name of the last id tried goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
