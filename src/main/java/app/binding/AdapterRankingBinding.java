/*
 * Holds typed references to the views of the adapter_ranking layout, so callers reach the avatar,
 * name, number and ranking views without their own lookups. Both inflate overloads end in bind,
 * and bind can also be called on an already inflated view. bind resolves each child id in a fixed
 * order and builds the object only when all of them are found. All fields are final and set once
 * in the constructor, so a binding stays tied to the one view tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;

public final class AdapterRankingBinding implements ViewBinding {

  /**
   * The top of the inflated tree; getRoot returns this same object, so it is the view a caller
   * attaches or hands on.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScaleImageView avatar;

  @NonNull
  public final View layout;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView rankingLevel;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRegisterName;

  public AdapterRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleImageView avatar, @NonNull View layout, @NonNull TextView number,
      @NonNull ImageView rankingLevel, @NonNull TextView tvPosition, @NonNull TextView userName,
      @NonNull TextView userRegisterName) {
    this.root = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.number = number;
    this.rankingLevel = rankingLevel;
    this.tvPosition = tvPosition;
    this.userName = userName;
    this.userRegisterName = userRegisterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller must add it to
    // a hierarchy and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching; with true, inflate would return parent instead of the layout root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_ranking, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views below rootView, not rootView itself; a null here
      // leaves id set to R.id.avatar for the error below.
      ScaleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rankingLevel;
      ImageView rankingLevel = ViewBindings.findChildViewById(rootView, id);
      if (rankingLevel == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRegisterName;
      TextView userRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterRankingBinding((ConstraintLayout) rootView, avatar, layout, number,
          rankingLevel, tvPosition, userName, userRegisterName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so if the first lookup
    // failed the message ends in id/avatar; the label and this String may share the name missingId
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
