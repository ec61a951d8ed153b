/*
 * Gives typed access to the four text views and the divider line of the candy_des_list_item
 * layout, whose root is a RelativeLayout. The inflate overloads inflate that layout and hand its
 * root to bind. bind checks each child id in turn, throws on the first one it cannot find, and
 * otherwise passes all five views to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

public final class CandyDesListItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public CandyDesListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.root = rootView;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CandyDesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandyDesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root, not parent; attaching
    // happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.candy_des_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandyDesListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tvContent;
      // A null result leaves the block at once, so the views after this one, such as vLine, are
      // never searched for.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new CandyDesListItemBinding((RelativeLayout) rootView, tvContent, tvNum, tvTime,
          tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though no null was dereferenced, so code that wants
    // to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
