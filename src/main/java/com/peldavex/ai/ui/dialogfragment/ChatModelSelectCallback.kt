/*
 * When an item is picked in the model selection screen, shows its name on the model setting bar
 * and notifies chatModel.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.http.api.GetChatModelListApi
import com.peldavex.ai.ui.activity.ChatModelSelActivity
import com.peldavex.widget.layout.SettingBar
import com.peldavex.ai.other.CommonViewModel

class ChatModelSelectCallback(
    private val fragment: ChatMoreRightSlideDialogFragment,
    private val chatModelSettingBarDelegate: Lazy<SettingBar?>
) : ChatModelSelActivity.SelectionListener {
    override fun onItemSelected(item: GetChatModelListApi.BeanItem?) {
        val chatModelSettingBar = ChatMoreRightSlideDialogFragment.getChatModelSettingBar(chatModelSettingBarDelegate)
        chatModelSettingBar?.setRightText(item?.name)
        // The published value is the fragment bean's id, not the selected item's id; a null bean
        // publishes null.
        CommonViewModel().chatModel().setValue(ChatMoreRightSlideDialogFragment.getBean(fragment)?.id)
    }
}
