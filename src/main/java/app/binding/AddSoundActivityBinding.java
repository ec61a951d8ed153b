/*
 * Holds typed references to the views of the add_sound_activity layout: a LinearLayout root with a
 * fragment container and two tab groups, each made of a button layout, a title and a line image.
 * Both inflate overloads end in bind, which finds every child by id once and passes them to the
 * constructor. A binding exists only when all seven children are found. The first missing one
 * stops the lookup with an exception naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSoundActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout tabButton;

  @NonNull
  public final LinearLayout tabButton2;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabTitle2;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final ImageView tabLine2;

  /**
   * Arguments are matched by position, and the tab pairs share types. Swapping tabTitle with
   * tabTitle2, for example, still compiles but crosses the two tabs.
   */
  public AddSoundActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout tabButton,
      @NonNull LinearLayout tabButton2, @NonNull TextView tabTitle, @NonNull TextView tabTitle2,
      @NonNull ImageView tabLine, @NonNull ImageView tabLine2) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabButton = tabButton;
    this.tabButton2 = tabButton2;
    this.tabTitle = tabTitle;
    this.tabTitle2 = tabTitle2;
    this.tabLine = tabLine;
    this.tabLine2 = tabLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that parent only supplies layout parameters and the returned
    // view is the layout root that bind expects. Attaching happens below, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.add_sound_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSoundActivityBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so after a break id names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llBtnTab;
      LinearLayout tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.llBtnTab2;
      LinearLayout tabButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton2 == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tvTabTitle2;
      TextView tabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle2 == null) {
        break missingId;
      }

      id = R.id.vTabLine;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.vTabLine2;
      ImageView tabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails with ClassCastException
      // instead of the missing-view message.
      return new AddSoundActivityBinding((LinearLayout) rootView, fragmentContainer, tabButton,
          tabButton2, tabTitle, tabTitle2, tabLine, tabLine2);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/llBtnTab, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
