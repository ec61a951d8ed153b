/*
 * Binds video_play_activity, whose root view is itself a PlayerView, so bind does no child
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayActivityBinding implements ViewBinding {
  
  @NonNull
  public final PlayerView rootx;
  
  @NonNull
  public final PlayerView player;
  
  public VideoPlayActivityBinding(@NonNull PlayerView rootx, @NonNull PlayerView player) {
    this.rootx = rootx;
    this.player = player;
  }
  
  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootx;
  }
  
  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the PlayerView root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root view is itself the player.
    PlayerView player = (PlayerView) rootView;
    // Passes the one view as both root and player, so both fields refer to it; a root that is not
    // a PlayerView has already thrown ClassCastException at the cast.
    return new VideoPlayActivityBinding(player, player);
  }
}
