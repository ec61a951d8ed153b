package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;
import com.hjq.shape.layout.ShapeLinearLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the single list view of the create_chat_menu_dialog layout.
 */
public final class CreateChatMenuDialogBinding implements b_2 {
  @o0_2
  public final ShapeLinearLayout rootView;

  @o0_2
  public final RecyclerView rvCreateChatMenuDialogList;

  public CreateChatMenuDialogBinding(@o0_2 ShapeLinearLayout rootView,
      @o0_2 RecyclerView rvCreateChatMenuDialogList) {
    this.rootView = rootView;
    this.rvCreateChatMenuDialogList = rvCreateChatMenuDialogList;
  }

  @Override
  @o0_2
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static CreateChatMenuDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static CreateChatMenuDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.create_chat_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static CreateChatMenuDialogBinding bind(@o0_2 View rootView) {
    // Breaks out to report the required child view if it is missing.
    int id;
    // There is only one lookup, so id always names rvCreateChatMenuDialogList when this breaks.
    missingId: {
      id = ViewIds.rvCreateChatMenuDialogList;
      RecyclerView rvCreateChatMenuDialogList = c_2.a(rootView, id);
      if (rvCreateChatMenuDialogList == null) {
        break missingId;
      }

      // The layout root must be a ShapeLinearLayout, or this cast throws.
      return new CreateChatMenuDialogBinding((ShapeLinearLayout) rootView,
          rvCreateChatMenuDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
