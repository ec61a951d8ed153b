/*
 * Binds the layout_user_bottom_little layout, whose root is a ShapeLinearLayout holding an avatar
 * image and a name text. bind resolves the two children by id and exposes the root twice, as
 * rootView and as littleContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserBottomLittleBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout littleContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * littleContainer is passed third though it is declared before avatarImage. bind gives it the
   * same object as rootView.
   */
  public LayoutUserBottomLittleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ShapeLinearLayout littleContainer,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.littleContainer = littleContainer;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBottomLittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBottomLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters; attachToParent true needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_user_bottom_little, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBottomLittleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserBottomLittleAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // littleContainer is the root itself, not a child lookup, so id is left unchanged. This step
      // can fail only on the cast.
      ShapeLinearLayout littleContainer = (ShapeLinearLayout) rootView;

      id = R.id.tvUserBottomLittleName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Both the root argument and littleContainer refer to rootView cast to ShapeLinearLayout.
      return new LayoutUserBottomLittleBinding((ShapeLinearLayout) rootView, avatarImage,
          littleContainer, nameText);
    }
    // When the avatar or name view is absent, its resource name, such as
    // package:id/tvUserBottomLittleName, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
