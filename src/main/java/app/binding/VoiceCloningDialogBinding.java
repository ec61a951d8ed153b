/*
 * Binds the voice_cloning_dialog layout: a ShapeLinearLayout root holding a ShapeFrameLayout audio
 * button and a WaveformView. bind finds both by id, audio button first, and throws naming the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.WaveformView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceCloningDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout audioButton;

  @NonNull
  public final WaveformView waveform;

  public VoiceCloningDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeFrameLayout audioButton, @NonNull WaveformView waveform) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceCloningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCloningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is attached by addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_cloning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCloningDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path reports the right view. For example, it is
    // R.id.wvAudioWave when the audio button was found but the waveform was not.
    int id;
    missingId: {
      id = R.id.sflAudioButton;
      ShapeFrameLayout audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.wvAudioWave;
      WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeLinearLayout.
      return new VoiceCloningDialogBinding((ShapeLinearLayout) rootView, audioButton, waveform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
