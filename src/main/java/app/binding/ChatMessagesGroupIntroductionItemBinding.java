/*
 * Gives typed access to the views of the chat_messages_group_introduction_item layout. inflate
 * builds the layout and hands its root to bind, which looks up six children by id in order and
 * takes the RelativeLayout root as both rootView and rootLayout. If any lookup fails, bind throws
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.FontWeightValueTextView;
import com.peldavex.widget.view.DrawableTextView;
import com.peldavex.widget.view.ScaleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMessagesGroupIntroductionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView ivBtnMore;

  @NonNull
  public final LinearLayout llIntroductionTitle;

  /**
   * Same object as rootView: bind assigns the root to both fields, so this view needs no separate
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvIntroductionAiList;

  @NonNull
  public final FontWeightValueTextView tvContent;

  @NonNull
  public final DrawableTextView tvIntroductionNikeName;

  @NonNull
  public final TextView tvIntroductionTitleName;

  /**
   * Accepts rootView and rootLayout separately, but bind always passes the same view for both.
   */
  public ChatMessagesGroupIntroductionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleImageView ivBtnMore, @NonNull LinearLayout llIntroductionTitle,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvIntroductionAiList,
      @NonNull FontWeightValueTextView tvContent, @NonNull DrawableTextView tvIntroductionNikeName,
      @NonNull TextView tvIntroductionTitleName) {
    this.rootView = rootView;
    this.ivBtnMore = ivBtnMore;
    this.llIntroductionTitle = llIntroductionTitle;
    this.rootLayout = rootLayout;
    this.rvIntroductionAiList = rvIntroductionAiList;
    this.tvContent = tvContent;
    this.tvIntroductionNikeName = tvIntroductionNikeName;
    this.tvIntroductionTitleName = tvIntroductionTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagesGroupIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagesGroupIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.chat_messages_group_introduction_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagesGroupIntroductionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBtnMore;
      ScaleImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.llIntroductionTitle;
      LinearLayout llIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llIntroductionTitle == null) {
        break missingId;
      }

      // The root is the view itself, so there is no lookup or null check; a root that is not a
      // RelativeLayout fails here with ClassCastException, before the remaining ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvIntroductionAiList;
      RecyclerView rvIntroductionAiList = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroductionAiList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontWeightValueTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIntroductionNikeName;
      DrawableTextView tvIntroductionNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionNikeName == null) {
        break missingId;
      }

      id = R.id.tvIntroductionTitleName;
      TextView tvIntroductionTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitleName == null) {
        break missingId;
      }

      return new ChatMessagesGroupIntroductionItemBinding((RelativeLayout) rootView, ivBtnMore, llIntroductionTitle, rootLayout,
          rvIntroductionAiList, tvContent, tvIntroductionNikeName, tvIntroductionTitleName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
