/*
 * Holds typed references to the root RelativeLayout, progress indicator, toolbar and view stub of
 * an activity layout. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each child by id and stores it in the final fields, and it can also be called
 * directly on a tree inflated elsewhere.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewStub viewStub;

  public ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull Toolbar toolbar,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater take layout parameters from
    // parent without attaching the view. The attach happens below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stripe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and the first miss ends them. If both progress_bar and toolbar
    // were absent, id would still hold R.id.progress_bar and only that name would be reported.
    missingId: {
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityBinding((RelativeLayout) rootView, progressBar, toolbar, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
