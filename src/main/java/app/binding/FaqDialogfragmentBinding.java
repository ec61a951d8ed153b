/*
 * Binds the faq_dialogfragment layout: a close button, a RecyclerView and two text views under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves the four
 * children in the order close button, list, content text, title text. It throws on the first that
 * is absent; otherwise callers use the fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FaqDialogfragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScaleImageView btnClose;

  @NonNull
  public final RecyclerView list;

  /**
   * Filled from the tvContent id, not tvTitle; the tvTitle id goes to the tvTitle field below.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  public FaqDialogfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView btnClose, @NonNull RecyclerView list, @NonNull TextView title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; with attachToParent true the addView below needs
    // parent to be non-null, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.faq_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDialogfragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivBtnClose;
      ScaleImageView btnClose = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // Each cast trusts the layout's view type; a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FaqDialogfragmentBinding((LinearLayout) rootView, btnClose, list, title, tvTitle);
    }
    // Only reached through a break, so id is the one whose lookup just returned null;
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
