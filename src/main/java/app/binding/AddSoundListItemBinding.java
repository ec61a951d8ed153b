/*
 * Inflates the add_sound_list_item layout and keeps typed references to nine of its descendant
 * views next to its ShapeRelativeLayout root. Both inflate overloads end in bind, which looks the
 * views up by ID in a fixed order and passes them to the constructor. The first view that cannot
 * be found stops the lookup, and bind then throws a NullPointerException that names that view's
 * ID. An instance holds only these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSoundListItemBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ScaleImageView selected;

  @NonNull
  public final LottieAnimationView sound;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final TextView name;

  @NonNull
  public final View playButton;

  public AddSoundListItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout play, @NonNull ImageView checked, @NonNull ImageView level,
      @NonNull ImageView playIcon, @NonNull ScaleImageView selected,
      @NonNull LottieAnimationView sound, @NonNull RecyclerView tags, @NonNull TextView name,
      @NonNull View playButton) {
    this.rootView = rootView;
    this.play = play;
    this.checked = checked;
    this.level = level;
    this.playIcon = playIcon;
    this.selected = selected;
    this.sound = sound;
    this.tags = tags;
    this.name = name;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSoundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_* attributes are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params generated from it; attachToRoot stays
    // false here so the call returns the inflated view rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.add_sound_list_item, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSoundListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // Breaking out of this label skips the return and lands on the error path, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      id = R.id.flPlay;
      // findChildViewById returns null when no view under rootView has the ID, and each check
      // below tests exactly that.
      FrameLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ScaleImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.lav_sound_lottie;
      LottieAnimationView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.v_btn_play;
      View playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type fails here
      // with a ClassCastException rather than a missing-view error.
      return new AddSoundListItemBinding((ShapeRelativeLayout) rootView, play, checked, level,
          playIcon, selected, sound, tags, name, playButton);
    }
    // For example, if every view up to ivSelected resolves but lav_sound_lottie does not, id is
    // R.id.lav_sound_lottie and the message ends with a name of the form
    // <package>:id/lav_sound_lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
