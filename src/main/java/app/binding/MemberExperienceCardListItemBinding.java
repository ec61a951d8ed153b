/*
 * Gives typed access to the three text views of a member_experience_card_list_item row inside its
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind checks tvNum, tvNumContent and tvTitle in that order and throws on the first that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MemberExperienceCardListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumContent;

  @NonNull
  public final TextView tvTitle;

  public MemberExperienceCardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvNumContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumContent = tvNumContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberExperienceCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberExperienceCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_experience_card_list_item, parent, false);
    // Attaching is done here rather than by the inflater, so the returned binding's root is the
    // new view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberExperienceCardListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvNum;
      // A null result means no view below the root has this id; the break skips the remaining
      // lookups and the constructor.
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumContent;
      TextView tvNumContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MemberExperienceCardListItemBinding((LinearLayout) rootView, tvNum, tvNumContent,
          tvTitle);
    }
    // id still holds the last attempted lookup: with tvNum present and tvNumContent absent, the
    // message names tvNumContent and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
