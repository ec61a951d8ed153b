package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.DrawableTextView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * One final reference per required view in group_create_activity. Fields are set only in the
 * constructor, and bind creates an instance only after every lookup returned non-null.
 */
public final class GroupCreateActivityBinding implements b_2 {
    @o0_2
    public final LinearLayout rootLayout;

    @o0_2
    public final EditText introductionEdit;

    @o0_2
    public final EditText nameEdit;

    @o0_2
    public final EditText settingsEdit;

    @o0_2
    public final ShapeFrameLayout coverFrame;

    @o0_2
    public final ShapeFrameLayout coverAddFrame;

    @o0_2
    public final FrameLayout authStatusFrame;

    @o0_2
    public final FrameLayout bottomLittleContainer;

    @o0_2
    public final ImageView coverImage;

    @o0_2
    public final LinearLayout parentLayout;

    @o0_2
    public final LinearLayout userBottomLayout;

    @o0_2
    public final RecyclerView gridViewList;

    @o0_2
    public final RecyclerView openRemarkList;

    @o0_2
    public final RecyclerView tagList;

    @o0_2
    public final RecyclerView userBottomList;

    @o0_2
    public final ShapeLinearLayout failReasonLayout;

    @o0_2
    public final DrawableTextView addOpenRemarkButton;

    @o0_2
    public final ShapeTextView confirmButton;

    @o0_2
    public final TextView gridViewEditButton;

    @o0_2
    public final ShapeTextView failReasonContent;

    @o0_2
    public final TextView failReasonTitle;

    @o0_2
    public final TextView gridViewTitleNum;

    @o0_2
    public final TextView introductionNum;

    @o0_2
    public final TextView nameNum;

    @o0_2
    public final TextView settingAuthStatusText;

    @o0_2
    public final TextView settingsNum;

    @o0_2
    public final TextView tagNum;

    @o0_2
    public final View openRemarkLine;

    /**
     * Stores the arguments as given, without checks. Many parameters share a type, so swapping two
     * TextView or RecyclerView arguments still compiles but wires the wrong views. Keep the order
     * in step with bind.
     */
    public GroupCreateActivityBinding(@o0_2 LinearLayout rootLayout,
            @o0_2 EditText introductionEdit, @o0_2 EditText nameEdit,
            @o0_2 EditText settingsEdit, @o0_2 ShapeFrameLayout coverFrame,
            @o0_2 ShapeFrameLayout coverAddFrame, @o0_2 FrameLayout authStatusFrame,
            @o0_2 FrameLayout bottomLittleContainer, @o0_2 ImageView coverImage,
            @o0_2 LinearLayout parentLayout, @o0_2 LinearLayout userBottomLayout,
            @o0_2 RecyclerView gridViewList, @o0_2 RecyclerView openRemarkList,
            @o0_2 RecyclerView tagList, @o0_2 RecyclerView userBottomList,
            @o0_2 ShapeLinearLayout failReasonLayout, @o0_2 DrawableTextView addOpenRemarkButton,
            @o0_2 ShapeTextView confirmButton, @o0_2 TextView gridViewEditButton,
            @o0_2 ShapeTextView failReasonContent, @o0_2 TextView failReasonTitle,
            @o0_2 TextView gridViewTitleNum, @o0_2 TextView introductionNum,
            @o0_2 TextView nameNum, @o0_2 TextView settingAuthStatusText,
            @o0_2 TextView settingsNum, @o0_2 TextView tagNum, @o0_2 View openRemarkLine) {
        this.rootLayout = rootLayout;
        this.introductionEdit = introductionEdit;
        this.nameEdit = nameEdit;
        this.settingsEdit = settingsEdit;
        this.coverFrame = coverFrame;
        this.coverAddFrame = coverAddFrame;
        this.authStatusFrame = authStatusFrame;
        this.bottomLittleContainer = bottomLittleContainer;
        this.coverImage = coverImage;
        this.parentLayout = parentLayout;
        this.userBottomLayout = userBottomLayout;
        this.gridViewList = gridViewList;
        this.openRemarkList = openRemarkList;
        this.tagList = tagList;
        this.userBottomList = userBottomList;
        this.failReasonLayout = failReasonLayout;
        this.addOpenRemarkButton = addOpenRemarkButton;
        this.confirmButton = confirmButton;
        this.gridViewEditButton = gridViewEditButton;
        this.failReasonContent = failReasonContent;
        this.failReasonTitle = failReasonTitle;
        this.gridViewTitleNum = gridViewTitleNum;
        this.introductionNum = introductionNum;
        this.nameNum = nameNum;
        this.settingAuthStatusText = settingAuthStatusText;
        this.settingsNum = settingsNum;
        this.tagNum = tagNum;
        this.openRemarkLine = openRemarkLine;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static GroupCreateActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not resolved against any parent,
        // and the root is never attached.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static GroupCreateActivityBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when present, only supplies layout params
        // for the root; addView below does the attaching.
        View root = inflater.inflate(R.layout.group_create_activity, parent, false);
        // True requires a non-null parent, otherwise addView throws NullPointerException. The root
        // is added before bind runs, so if bind throws, the root stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static GroupCreateActivityBinding bind(@o0_2 View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id that failed.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so with several views
            // missing only the earliest one here is reported. Reordering changes which id a broken
            // layout names, not the result for a complete one.
            id = R.ViewIds.edtIntroduction;
            // The cast assumes this id is an EditText or subclass. Any other type throws
            // ClassCastException instead of the missing-view error.
            EditText introductionEdit = (EditText) c_2.a(rootView, id);
            if (introductionEdit == null) {
                break missingId;
            }

            id = R.ViewIds.edtName;
            EditText nameEdit = (EditText) c_2.a(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.ViewIds.edtSettings;
            EditText settingsEdit = (EditText) c_2.a(rootView, id);
            if (settingsEdit == null) {
                break missingId;
            }

            id = R.ViewIds.flBtnCover;
            ShapeFrameLayout coverFrame = (ShapeFrameLayout) c_2.a(rootView, id);
            if (coverFrame == null) {
                break missingId;
            }

            id = R.ViewIds.flBtnCoverAdd;
            ShapeFrameLayout coverAddFrame = (ShapeFrameLayout) c_2.a(rootView, id);
            if (coverAddFrame == null) {
                break missingId;
            }

            id = R.ViewIds.flBtnSettingAuthStatus;
            FrameLayout authStatusFrame = (FrameLayout) c_2.a(rootView, id);
            if (authStatusFrame == null) {
                break missingId;
            }

            id = R.ViewIds.flUserBottomLittleContainer;
            FrameLayout bottomLittleContainer = (FrameLayout) c_2.a(rootView, id);
            if (bottomLittleContainer == null) {
                break missingId;
            }

            id = R.ViewIds.ivCover;
            ImageView coverImage = (ImageView) c_2.a(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.ViewIds.llParent;
            LinearLayout parentLayout = (LinearLayout) c_2.a(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.ViewIds.llUserBottomList;
            LinearLayout userBottomLayout = (LinearLayout) c_2.a(rootView, id);
            if (userBottomLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rvGridViewList;
            RecyclerView gridViewList = (RecyclerView) c_2.a(rootView, id);
            if (gridViewList == null) {
                break missingId;
            }

            id = R.ViewIds.rvOpenRemarkList;
            RecyclerView openRemarkList = (RecyclerView) c_2.a(rootView, id);
            if (openRemarkList == null) {
                break missingId;
            }

            id = R.ViewIds.rvTagList;
            RecyclerView tagList = (RecyclerView) c_2.a(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.ViewIds.rvUserBottomList;
            RecyclerView userBottomList = (RecyclerView) c_2.a(rootView, id);
            if (userBottomList == null) {
                break missingId;
            }

            id = R.ViewIds.sllFailReason;
            ShapeLinearLayout failReasonLayout = (ShapeLinearLayout) c_2.a(rootView, id);
            if (failReasonLayout == null) {
                break missingId;
            }

            id = R.ViewIds.tvBtnAddOpenRemark;
            DrawableTextView addOpenRemarkButton = (DrawableTextView) c_2.a(rootView, id);
            if (addOpenRemarkButton == null) {
                break missingId;
            }

            id = R.ViewIds.tvBtnConfirm;
            ShapeTextView confirmButton = (ShapeTextView) c_2.a(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.ViewIds.tvBtnGridViewEdit;
            TextView gridViewEditButton = (TextView) c_2.a(rootView, id);
            if (gridViewEditButton == null) {
                break missingId;
            }

            id = R.ViewIds.tvFailReasonContent;
            ShapeTextView failReasonContent = (ShapeTextView) c_2.a(rootView, id);
            if (failReasonContent == null) {
                break missingId;
            }

            id = R.ViewIds.tvFailReasonTitle;
            TextView failReasonTitle = (TextView) c_2.a(rootView, id);
            if (failReasonTitle == null) {
                break missingId;
            }

            id = R.ViewIds.tvGridViewTitleNum;
            TextView gridViewTitleNum = (TextView) c_2.a(rootView, id);
            if (gridViewTitleNum == null) {
                break missingId;
            }

            id = R.ViewIds.tvIntroductionNum;
            TextView introductionNum = (TextView) c_2.a(rootView, id);
            if (introductionNum == null) {
                break missingId;
            }

            id = R.ViewIds.tvNameNum;
            TextView nameNum = (TextView) c_2.a(rootView, id);
            if (nameNum == null) {
                break missingId;
            }

            id = R.ViewIds.tvSettingAuthStatus;
            TextView settingAuthStatusText = (TextView) c_2.a(rootView, id);
            if (settingAuthStatusText == null) {
                break missingId;
            }

            id = R.ViewIds.tvSettingsNum;
            TextView settingsNum = (TextView) c_2.a(rootView, id);
            if (settingsNum == null) {
                break missingId;
            }

            id = R.ViewIds.tvTagNum;
            TextView tagNum = (TextView) c_2.a(rootView, id);
            if (tagNum == null) {
                break missingId;
            }

            id = R.ViewIds.vLineOpenRemark;
            // No cast, so any View type is accepted under vLineOpenRemark.
            View openRemarkLine = c_2.a(rootView, id);
            if (openRemarkLine == null) {
                break missingId;
            }

            // The root is cast only after all 27 children were found. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new GroupCreateActivityBinding((LinearLayout) rootView, introductionEdit,
                    nameEdit, settingsEdit, coverFrame, coverAddFrame, authStatusFrame,
                    bottomLittleContainer, coverImage, parentLayout, userBottomLayout,
                    gridViewList, openRemarkList, tagList, userBottomList, failReasonLayout,
                    addOpenRemarkButton, confirmButton, gridViewEditButton, failReasonContent,
                    failReasonTitle, gridViewTitleNum, introductionNum, nameNum,
                    settingAuthStatusText, settingsNum, tagNum, openRemarkLine);
        }
        // Reached only through a break. getResourceName gives the full name in package:id/entry
        // form, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException makes an incomplete layout fail at bind time, before
        // any caller can use a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
