package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.BrowserView;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * root and statusLayout always refer to the same StatusLayout, because bind passes the cast root
 * for both.
 */
public final class BrowserFragmentBinding implements b_2 {
  @o0_2
  public final StatusLayout root;

  @o0_2
  public final StatusLayout statusLayout;

  @o0_2
  public final SmartRefreshLayout refreshLayout;

  @o0_2
  public final BrowserView browserView;

  public BrowserFragmentBinding(@o0_2 StatusLayout root, @o0_2 StatusLayout statusLayout,
      @o0_2 SmartRefreshLayout refreshLayout, @o0_2 BrowserView browserView) {
    this.root = root;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.browserView = browserView;
  }

  @Override
  @o0_2
  public StatusLayout getRoot() {
    return root;
  }

  @o0_2
  public static BrowserFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static BrowserFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static BrowserFragmentBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast sets no id. A root that is not a StatusLayout throws ClassCastException before
      // any lookup runs, not the missing-view error.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.ViewIds.sl_browser_refresh;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, R.ViewIds.sl_browser_refresh);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.wv_browser_view;
      BrowserView browserView = c_2.a(rootView, R.ViewIds.wv_browser_view);
      if (browserView == null) {
        break missingId;
      }

      return new BrowserFragmentBinding((StatusLayout) rootView, statusLayout, refreshLayout,
          browserView);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
