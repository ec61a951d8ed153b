package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.PlayerView;

import h.o0_2;
import h.q0_2;
import q6.b_2;

/**
 * Both fields refer to the same PlayerView, since bind looks up no child views.
 */
public final class VideoPlayActivityBinding implements b_2 {
  
  @o0_2
  public final PlayerView rootx;
  
  @o0_2
  public final PlayerView player;
  
  public VideoPlayActivityBinding(@o0_2 PlayerView rootx, @o0_2 PlayerView player) {
    this.rootx = rootx;
    this.player = player;
  }
  
  @Override
  @o0_2
  public PlayerView getRoot() {
    return rootx;
  }
  
  @o0_2
  public static VideoPlayActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @o0_2
  public static VideoPlayActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @o0_2
  public static VideoPlayActivityBinding bind(@o0_2 View rootView) {
    // A null root is rejected by name; any other root that is not a PlayerView fails on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root view is itself the player.
    PlayerView player = (PlayerView) rootView;
    return new VideoPlayActivityBinding(player, player);
  }
}
