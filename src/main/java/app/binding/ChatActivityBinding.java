/*
 * Binds R.layout.chat_activity, whose top view is a LinearLayout, to a holder for its fragment
 * container and status view. inflate creates the tree and passes the root to bind. bind finds the
 * two children by id and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The FragmentContainerView under R.id.fragmentContainer, which hosts fragments inside this
   * layout.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Looked up under R.id.hlHint, the same id the square list binding uses for its StatusLayout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  public ChatActivityBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView fragmentContainer, @NonNull StatusLayout statusLayout) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit the parent while the
    // returned view is the new root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error below can name the missing one.
    int id;
    // If R.id.fragmentContainer is found but R.id.hlHint is not, the break leaves id at
    // R.id.hlHint and the error names it.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hlHint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; another class throws a ClassCastException
      // here, not the missing-view error.
      return new ChatActivityBinding((LinearLayout) rootView, fragmentContainer, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
