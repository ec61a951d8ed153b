/*
 * Binds the report_activity layout, whose root is a NestedScrollView. It exposes a ShapeEditText,
 * three RecyclerViews, an expandable section made of a LinearLayout container, a header row, an
 * icon and a label, another LinearLayout button, two more text views and a ShapeTextView submit
 * button. inflate creates the tree and passes it to bind. bind checks eleven ids in alphabetical
 * order of their resource names and throws on the first absent one before anything is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ReportActivityBinding implements ViewBinding {

  /**
   * A NestedScrollView hosts a single direct child, so the bound views sit inside it;
   * findChildViewById still finds them because it searches each child's whole subtree.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ShapeEditText edtContent;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final ImageView ivExpandable;

  @NonNull
  public final LinearLayout llBtnEmpty;

  @NonNull
  public final LinearLayout llBtnExpandable;

  /**
   * Three separate lists, each needing its own adapter and layout manager before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvGridView;

  @NonNull
  public final RecyclerView rvQuestionsList;

  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final ShapeTextView tvBtnSubmit;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvExpandable;

  /**
   * Takes views that are already resolved; calling this directly skips bind's checks, so such a
   * caller must supply non-null views itself.
   */
  public ReportActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeEditText edtContent, @NonNull LinearLayout expandableLayout,
      @NonNull ImageView ivExpandable, @NonNull LinearLayout llBtnEmpty,
      @NonNull LinearLayout llBtnExpandable, @NonNull RecyclerView rvGridView,
      @NonNull RecyclerView rvQuestionsList, @NonNull RecyclerView rvReasonList,
      @NonNull ShapeTextView tvBtnSubmit, @NonNull TextView tvContentNum,
      @NonNull TextView tvExpandable) {
    this.root = rootView;
    this.edtContent = edtContent;
    this.expandableLayout = expandableLayout;
    this.ivExpandable = ivExpandable;
    this.llBtnEmpty = llBtnEmpty;
    this.llBtnExpandable = llBtnExpandable;
    this.rvGridView = rvGridView;
    this.rvQuestionsList = rvQuestionsList;
    this.rvReasonList = rvReasonList;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvContentNum = tvContentNum;
    this.tvExpandable = tvExpandable;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and the caller must place it, for example as an activity's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the NestedScrollView, not parent, which bind's
    // cast depends on.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The ids mix styles, such as edt_content next to expandableLayout; the error text uses
      // whichever resource name the layout declares.
      id = R.id.edt_content;
      ShapeEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_expandable;
      ImageView ivExpandable = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandable == null) {
        break missingId;
      }

      id = R.id.ll_btn_empty;
      LinearLayout llBtnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llBtnEmpty == null) {
        break missingId;
      }

      id = R.id.ll_btn_expandable;
      LinearLayout llBtnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llBtnExpandable == null) {
        break missingId;
      }

      id = R.id.rv_grid_view;
      RecyclerView rvGridView = ViewBindings.findChildViewById(rootView, id);
      if (rvGridView == null) {
        break missingId;
      }

      id = R.id.rv_questions_list;
      RecyclerView rvQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionsList == null) {
        break missingId;
      }

      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      ShapeTextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_expandable;
      TextView tvExpandable = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandable == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new ReportActivityBinding((NestedScrollView) rootView, edtContent, expandableLayout,
          ivExpandable, llBtnEmpty, llBtnExpandable, rvGridView, rvQuestionsList, rvReasonList,
          tvBtnSubmit, tvContentNum, tvExpandable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rv_reason_list is missing, the first seven lookups succeed, id stays at
    // R.id.rv_reason_list, and the message ends in id/rv_reason_list; tv_btn_submit and later ids
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
