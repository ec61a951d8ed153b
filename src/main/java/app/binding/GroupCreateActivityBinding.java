/*
 * Binds the views of the group_create_activity layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up twenty-seven views by id in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. When all are found, it passes them, with the root cast to
 * LinearLayout, to the constructor. An instance holds nothing beyond these view references.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so one
 * binding always refers to the views of a single inflation.
 */
public final class GroupCreateActivityBinding implements ViewBinding {
    /**
     * The layout's root. bind fills it by casting the very view it was given, so it is the same
     * object passed to bind or produced by inflate, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText introductionEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText settingsEdit;

    /**
     * coverFrame and coverAddFrame share the ShapeFrameLayout type but come from the separate ids
     * flBtnCover and flBtnCoverAdd.
     */
    @NonNull
    public final ShapeFrameLayout coverFrame;

    @NonNull
    public final ShapeFrameLayout coverAddFrame;

    @NonNull
    public final FrameLayout authStatusFrame;

    @NonNull
    public final FrameLayout bottomLittleContainer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final LinearLayout userBottomLayout;

    /**
     * bind only finds the four RecyclerView fields. Nothing in this class sets an adapter or
     * layout manager on them, so they start with whatever the layout declares.
     */
    @NonNull
    public final RecyclerView gridViewList;

    @NonNull
    public final RecyclerView openRemarkList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RecyclerView userBottomList;

    @NonNull
    public final ShapeLinearLayout failReasonLayout;

    @NonNull
    public final DrawableTextView addOpenRemarkButton;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView gridViewEditButton;

    @NonNull
    public final ShapeTextView failReasonContent;

    @NonNull
    public final TextView failReasonTitle;

    @NonNull
    public final TextView gridViewTitleNum;

    @NonNull
    public final TextView introductionNum;

    @NonNull
    public final TextView nameNum;

    @NonNull
    public final TextView settingAuthStatusText;

    @NonNull
    public final TextView settingsNum;

    @NonNull
    public final TextView tagNum;

    /**
     * This field is typed as plain View, so bind stores the lookup result without a cast and
     * accepts a view of any type with that id.
     */
    @NonNull
    public final View openRemarkLine;

    public GroupCreateActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText introductionEdit, @NonNull EditText nameEdit,
            @NonNull EditText settingsEdit, @NonNull ShapeFrameLayout coverFrame,
            @NonNull ShapeFrameLayout coverAddFrame, @NonNull FrameLayout authStatusFrame,
            @NonNull FrameLayout bottomLittleContainer, @NonNull ImageView coverImage,
            @NonNull LinearLayout parentLayout, @NonNull LinearLayout userBottomLayout,
            @NonNull RecyclerView gridViewList, @NonNull RecyclerView openRemarkList,
            @NonNull RecyclerView tagList, @NonNull RecyclerView userBottomList,
            @NonNull ShapeLinearLayout failReasonLayout, @NonNull DrawableTextView addOpenRemarkButton,
            @NonNull ShapeTextView confirmButton, @NonNull TextView gridViewEditButton,
            @NonNull ShapeTextView failReasonContent, @NonNull TextView failReasonTitle,
            @NonNull TextView gridViewTitleNum, @NonNull TextView introductionNum,
            @NonNull TextView nameNum, @NonNull TextView settingAuthStatusText,
            @NonNull TextView settingsNum, @NonNull TextView tagNum, @NonNull View openRemarkLine) {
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

    /**
     * Implements ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
     * the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached and is inflated
        // without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching, because with true LayoutInflater.inflate
        // returns parent instead of the layout's root, and bind would then search and cast the
        // wrong view. Passing parent still lets the inflater build the root's layout params from
        // it.
        View root = inflater.inflate(R.layout.group_create_activity, parent, false);
        // The attach is done separately after inflating; parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static GroupCreateActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that
        // failed, which is the one reported below.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // When several views are missing, this order decides which one is named: the first
            // absent in this sequence. For example, if both edtName and tvTagNum are absent, the
            // message names edtName.
            id = R.id.edtIntroduction;
            // findChildViewById returns null when nothing under rootView has this id. If a view
            // has the id but another type, this cast throws ClassCastException instead of reaching
            // the null check.
            EditText introductionEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (introductionEdit == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.edtSettings;
            EditText settingsEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (settingsEdit == null) {
                break missingId;
            }

            id = R.id.flBtnCover;
            ShapeFrameLayout coverFrame = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (coverFrame == null) {
                break missingId;
            }

            id = R.id.flBtnCoverAdd;
            ShapeFrameLayout coverAddFrame = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (coverAddFrame == null) {
                break missingId;
            }

            id = R.id.flBtnSettingAuthStatus;
            FrameLayout authStatusFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (authStatusFrame == null) {
                break missingId;
            }

            id = R.id.flUserBottomLittleContainer;
            FrameLayout bottomLittleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLittleContainer == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.llUserBottomList;
            LinearLayout userBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userBottomLayout == null) {
                break missingId;
            }

            id = R.id.rvGridViewList;
            RecyclerView gridViewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gridViewList == null) {
                break missingId;
            }

            id = R.id.rvOpenRemarkList;
            RecyclerView openRemarkList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (openRemarkList == null) {
                break missingId;
            }

            id = R.id.rvTagList;
            RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.rvUserBottomList;
            RecyclerView userBottomList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (userBottomList == null) {
                break missingId;
            }

            id = R.id.sllFailReason;
            ShapeLinearLayout failReasonLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (failReasonLayout == null) {
                break missingId;
            }

            id = R.id.tvBtnAddOpenRemark;
            DrawableTextView addOpenRemarkButton = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
            if (addOpenRemarkButton == null) {
                break missingId;
            }

            id = R.id.tvBtnConfirm;
            ShapeTextView confirmButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tvBtnGridViewEdit;
            TextView gridViewEditButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gridViewEditButton == null) {
                break missingId;
            }

            id = R.id.tvFailReasonContent;
            ShapeTextView failReasonContent = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (failReasonContent == null) {
                break missingId;
            }

            id = R.id.tvFailReasonTitle;
            TextView failReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (failReasonTitle == null) {
                break missingId;
            }

            id = R.id.tvGridViewTitleNum;
            TextView gridViewTitleNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gridViewTitleNum == null) {
                break missingId;
            }

            id = R.id.tvIntroductionNum;
            TextView introductionNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introductionNum == null) {
                break missingId;
            }

            id = R.id.tvNameNum;
            TextView nameNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameNum == null) {
                break missingId;
            }

            id = R.id.tvSettingAuthStatus;
            TextView settingAuthStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingAuthStatusText == null) {
                break missingId;
            }

            id = R.id.tvSettingsNum;
            TextView settingsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsNum == null) {
                break missingId;
            }

            id = R.id.tvTagNum;
            TextView tagNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagNum == null) {
                break missingId;
            }

            id = R.id.vLineOpenRemark;
            // Without a cast, only the view's presence is checked here, not its type.
            View openRemarkLine = ViewBindings.findChildViewById(rootView, id);
            if (openRemarkLine == null) {
                break missingId;
            }

            // rootView is cast only after every child is found, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view exception.
            return new GroupCreateActivityBinding((LinearLayout) rootView, introductionEdit,
                    nameEdit, settingsEdit, coverFrame, coverAddFrame, authStatusFrame,
                    bottomLittleContainer, coverImage, parentLayout, userBottomLayout,
                    gridViewList, openRemarkList, tagList, userBottomList, failReasonLayout,
                    addOpenRemarkButton, confirmButton, gridViewEditButton, failReasonContent,
                    failReasonTitle, gridViewTitleNum, introductionNum, nameNum,
                    settingAuthStatusText, settingsNum, tagNum, openRemarkLine);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/name resource name, and throws Resources.NotFoundException if the id is not
        // a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks a required view as missing, with the resource name appended
        // to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
