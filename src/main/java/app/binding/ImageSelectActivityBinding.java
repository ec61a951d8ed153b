/*
 * Wraps a view tree inflated from image_select_activity and holds direct references to its root
 * LinearLayout and three required child views, so callers do not have to repeat id lookups. Both
 * inflate overloads build the tree and pass it to bind. bind finds each child by id and either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.widget.view.FloatActionButton;

/**
 * View binding for the image_select_activity layout.
 */
public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabImageSelect;

  @NonNull
  public final StatusLayout hintLayout;

  @NonNull
  public final RecyclerView imageList;

  public ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabImageSelect, @NonNull StatusLayout hintLayout,
      @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.fabImageSelect = fabImageSelect;
    this.hintLayout = hintLayout;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the parent's layout params
    // still apply while bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSelect == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root really is a LinearLayout. Any other root type
      // throws ClassCastException, and it does so only after all three children were found.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelect, hintLayout,
          imageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
