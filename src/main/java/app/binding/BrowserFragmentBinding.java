/*
 * Binds the browser_fragment layout, whose root is a StatusLayout, to typed fields for a refresh
 * layout and a BrowserView found beneath it. Both inflate overloads end in bind, which looks up
 * each required view by id and either builds the binding or throws, naming the first view it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.BrowserView;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowserFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout root;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BrowserView browserView;

  public BrowserFragmentBinding(@NonNull StatusLayout root, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BrowserView browserView) {
    this.root = root;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.browserView = browserView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it. The view is attached below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself serves as statusLayout, so the root and statusLayout fields hold the same
      // object; a root of another type fails this cast before any lookup runs.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.sl_browser_refresh);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView browserView = ViewBindings.findChildViewById(rootView, R.id.wv_browser_view);
      if (browserView == null) {
        break missingId;
      }

      return new BrowserFragmentBinding((StatusLayout) rootView, statusLayout, refreshLayout,
          browserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with no sl_browser_refresh view under the root, the block exits after the first
    // lookup and the message ends with that id's resource name. A missing view surfaces as a
    // NullPointerException here, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
