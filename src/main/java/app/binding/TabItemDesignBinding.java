/*
 * Wraps the tab_item_design layout, exposing its RelativeLayout root, a ShapeTextView title and a
 * plain View. Both inflate overloads call bind, which finds the two children by ID. If either
 * child is missing, bind throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemDesignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final View line;

  public TabItemDesignBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView title,
      @NonNull View line) {
    this.rootView = rootView;
    this.title = title;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params are left unresolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; the parent only shapes its
    // layout params, and attaching is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // A null from either lookup exits this block, skipping the constructor.
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only after both children have been found; a root that is not a
      // RelativeLayout throws a ClassCastException.
      return new TabItemDesignBinding((RelativeLayout) rootView, title, line);
    }
    // With the title present and the line missing, id holds R.id.v_tab_design_line, so that ID's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
