/*
 * Gives typed access to the single ImageView child and the FrameLayout root of the
 * group_introduction_ai_item layout. inflate builds the tree and passes it to bind, which finds
 * the child by ID and either returns a complete binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

public final class GroupIntroductionAiItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGroupIntroAiAvatar;

  /**
   * Stores both views unchecked; only bind verifies that the child exists.
   */
  public GroupIntroductionAiItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGroupIntroAiAvatar) {
    this.rootView = rootView;
    this.ivGroupIntroAiAvatar = ivGroupIntroAiAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupIntroductionAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupIntroductionAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand afterwards, so the returned root is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.group_introduction_ai_item, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupIntroductionAiItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // With only one child, id can only hold this value when the throw below runs.
      id = R.id.ivGroupIntroAiAvatar;
      ImageView ivGroupIntroAiAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIntroAiAvatar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout.
      return new GroupIntroductionAiItemBinding((FrameLayout) rootView, ivGroupIntroAiAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
