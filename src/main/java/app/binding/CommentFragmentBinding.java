/*
 * Collects the views of the comment_fragment layout: a LinearLayout root with a RecyclerView for
 * comments, a StatusLayout hint area and an input row. The input row is a ShapeLinearLayout
 * holding an edit field and a send image. bind looks each child up once, in the order edit, hint,
 * send, input row, list, and returns a binding only if none is missing. The inflate methods create
 * the view tree first and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final ShapeLinearLayout inputLayout;

  @NonNull
  public final StatusLayout hintLayout;

  @NonNull
  public final AppCompatImageView sendButton;

  /**
   * The RecyclerView is the last argument even though its field is declared first; only position
   * links each argument to its field.
   */
  public CommentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputEdit, @NonNull StatusLayout hintLayout,
      @NonNull AppCompatImageView sendButton, @NonNull ShapeLinearLayout inputLayout,
      @NonNull RecyclerView commentList) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.hintLayout = hintLayout;
    this.sendButton = sendButton;
    this.inputLayout = inputLayout;
    this.commentList = commentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. addView below does the attaching, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved so the code after the labeled block knows which view
    // was absent.
    int id;
    missingId: {
      id = R.id.edtInput;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.hlHint;
      StatusLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.ivBtnSend;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.llInput;
      ShapeLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view; the root must be a LinearLayout for
      // the cast.
      return new CommentFragmentBinding((LinearLayout) rootView, inputEdit, hintLayout, sendButton,
          inputLayout, commentList);
    }
    // If edtInput was found but hlHint is absent, id equals R.id.hlHint and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
