/*
 * Shows system voice timbres in a list where the user can select up to maxCount entries and
 * preview each one. Selection is tracked twice: in selectedItems, keyed by adapter position, and
 * in the fragment's selectIdSet, keyed by timbre id, so the limit also counts picks the fragment
 * already holds. A tap on the play button goes to playTimbre, which downloads the sample to a
 * cached file if it is missing and then plays it through PlaybackManager. playingItems marks the
 * row being heard, and bind reads both maps to choose icons, text colour and whether the wave
 * animation runs.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import app.file.FileCommonUtil
import com.agtechltd.tofai.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.ui.fragment.AddSoundFragment
import com.peldavex.ai.util.DownloadUtils
import com.peldavex.ai.util.Md5Utils
import com.hjq.toast.Toaster
import util.ColorUtils
import com.peldavex.ai.util.audio.PlaybackManager

/**
 * callback is invoked with true after every toggleSelect, even when the limit blocks the pick or a
 * single-mode row cannot be deselected.
 */
class SystemTimbreAdapter(context: Context,val mLifecycleOwner: LifecycleOwner, val fragment: AddSoundFragment?, val callback: (hasSelected: Boolean) -> Unit) :
    BaseListAdapter<TimbresApi.SystemTimbre>(context), ItemClickAdapter.OnItemClickListener,
    ItemClickAdapter.OnChildClickListener {
    /**
     * Only read by isSingleMode; 1 is the only value this adapter assigns.
     */
    var playMode = 1
    /**
     * Unbounded by default, so there is no selection limit until resetModes sets it to 1.
     */
    var maxCount = Integer.MAX_VALUE

    /**
     * Only the keys (positions) are read when binding; the stored item value is never read here.
     */
    val selectedItems = hashMapOf<Int, Any>()
    val playingItems = hashMapOf<Int, Any>()

    /**
     * Both child views route to onChildClick, which dispatches on the clicked view's id.
     */
    init {
        setOnChildClickListener(R.id.v_btn_play, this)
        setOnChildClickListener(R.id.ivSelected, this)
    }

    /**
     * Marks rows as selected without checking maxCount and without updating the fragment's
     * selectIdSet, then redraws the whole list.
     */
    fun selectPositions(vararg positions: Int) {
        positions.forEach {
            selectedItems[it] = getItem(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemTimbreHolder {
        return SystemTimbreHolder()
    }

    inner class SystemTimbreHolder :
        BaseViewHolder2(R.layout.add_sound_list_item) {
        val nameView by lazy {
            findViewById<TextView>(R.id.tv_name)
        }
        val checkedIcon by lazy {
            findViewById<ImageView>(R.id.iv_checked)
        }

        val selectedIcon by lazy {
            findViewById<ImageView>(R.id.ivSelected)
        }

        val playIcon by lazy {
            findViewById<ImageView>(R.id.iv_play)
        }
        val soundWave by lazy {
            findViewById<LottieAnimationView>(R.id.lav_sound_lottie)
        }
        val tagsView by lazy {
            findViewById<RecyclerView>(R.id.rvTags)
        }

        val levelIcon by lazy {
            findViewById<ImageView>(R.id.ivLevel)
        }

        /**
         * Rebuilds every stateful view from the two position maps, so recycled holders never keep
         * another row's icons or animation.
         */
        override fun bind(position: Int) {
            val item = getItem(position) ?: return
            nameView?.text = item.name
            if (selectedItems.containsKey(position)) {
                selectedIcon?.setImageResource(R.drawable.close_role_create_timbre_2_icon)
                nameView?.setTextColor(ColorUtils.getColor(context, R.color.cr_a05cff))
            } else {
                selectedIcon?.setImageResource(R.drawable.add_role_create_timbre_icon)
                nameView?.setTextColor(ColorUtils.getColor(context, R.color.cr_111827))
            }
            // Levels "1" to "3" each get their own badge; any other value, including null, hides
            // the badge.
            when (item.level) {
                "1" -> {
                    levelIcon?.setImageResource(R.drawable.role_create_voice_hot_icon)
                    levelIcon?.visibility = View.VISIBLE
                }

                "2" -> {
                    levelIcon?.setImageResource(R.drawable.role_create_voice_hot2_icon)
                    levelIcon?.visibility = View.VISIBLE
                }
                "3" -> {
                    levelIcon?.setImageResource(R.drawable.role_create_voice_hot3_icon)
                    levelIcon?.visibility = View.VISIBLE
                }
                else -> {
                    levelIcon?.visibility = View.GONE
                }
            }

            if (!item.tags.isNullOrEmpty()) {
                tagsView?.visibility = View.VISIBLE
                // A new TagAdapter and FlexboxLayoutManager are created on each bind, with tags
                // wrapping left to right across rows.
                val tagAdapter = TagAdapter(context,"","1")
                tagsView?.let { tags ->
                    val layoutManager = FlexboxLayoutManager(tags.context)
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    tags.layoutManager = layoutManager
                    tags.adapter = tagAdapter
                    tags.isNestedScrollingEnabled = false
                }
                tagAdapter.setData(item.tags.toMutableList())
            } else {
                tagsView?.visibility = View.GONE
            }

            if (playingItems.containsKey(position)){
                // INVISIBLE, not GONE, keeps the play icon's space so the row does not shift while
                // the wave shows in its place.
                playIcon?.visibility = View.INVISIBLE
                soundWave?.let {
                    it.visibility = View.VISIBLE
                    it.setAnimation(R.raw.sound_wave)
                    // The isAnimating check keeps a rebind from restarting a wave that is already
                    // running.
                    if (!it.isAnimating){
                        it.playAnimation()
                    }
                }
            }else {
                soundWave?.let {
                    it.visibility = View.GONE
                    if (it.isAnimating){
                        it.cancelAnimation()
                    }
                }
                playIcon?.visibility = View.VISIBLE
            }
        }

    }

    fun toggleSelect(position: Int) {
        val hasKey = selectedItems.containsKey(position)
        if (!hasKey) {//如果不包含，则添加并选中
            // In single-pick mode a new pick replaces the old one: if row 3 is selected and row 5
            // is tapped, both sets are cleared and the list is redrawn, then size 0 < 1 lets row 5
            // in.
            if (maxCount == 1) {
                selectedItems.clear()
                fragment?.selectIdSet?.clear()
                notifyDataSetChanged()
            }
            // Both counts must be under the limit; with maxCount 3 and three ids already in
            // selectIdSet from elsewhere, the toast is shown instead.
            if (selectedItems.size < maxCount && fragment?.selectIdSet?.size.orDefault() < maxCount) {
                selectedItems[position] = getItem(position)
                fragment?.selectIdSet?.put(getItem(position).id, getItem(position))
                notifyItemChanged(position)
            } else {
                Toaster.show(String.format(getString(R.string.select_max_hint), maxCount))
            }
        } else {
            if (!isSingleMode()) {//如果是单选模式，则不能取消选中
                // Deselecting also stops any playback that is running.
                PlaybackManager.getInstance().stop()
                selectedItems.remove(position)
                fragment?.selectIdSet?.remove(getItem(position)?.id)
                notifyItemChanged(position)
            }
        }
        callback.invoke(true)
    }

    fun isSingleMode(): Boolean {
        return maxCount == 1 && playMode == 1
    }

    fun playTimbre(recyclerView: RecyclerView?, childView: View?, position: Int){
        // The file name is the MD5 hex of id, name and sex joined together, so the same voice
        // always maps to the same cached file.
        val path = "${FileCommonUtil.getRecordDownloadDir(context)}${Md5Utils.md5HexPlain("${getItem(position)?.id}${getItem(position)?.name}${getItem(position)?.sex}")}"
        // A tap while audio plays stops it; if it was this same file, the tap acts as a stop
        // toggle and returns.
        if (PlaybackManager.getInstance().isPlaying()){
            PlaybackManager.getInstance().stop()
            if (TextUtils.equals(PlaybackManager.getInstance().getCurrentPath(),path)){
                return
            }
        }
        // When the file is not cached, the method downloads it and calls itself again on success;
        // that second call finds the file and plays it.
        if (!FileCommonUtil.isFileExists(path)){
            DownloadUtils.download(
                mLifecycleOwner,
                getItem(position)?.use_url,
                path,
                object : DownloadUtils.DownloadCallback {
                    override fun onSuccess(path: String?) {
                        playTimbre(recyclerView, childView, position)
                    }

                })
            return
        }
        // The row is marked as playing before play starts so that bind shows the wave; the lambda
        // passed to play clears the mark and redraws the row.
        playingItems[position] = getItem(position)
        notifyItemChanged(position)
        PlaybackManager.getInstance().play(path) {
            playingItems.remove(position)
            notifyItemChanged(position)
        }
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.v_btn_play -> {
                playTimbre(recyclerView, childView, position)
            }

            R.id.ivSelected -> {
                toggleSelect(position)
            }
        }
    }

    /**
     * Taps on the row itself do nothing; only the play and select buttons act.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {

    }

    /**
     * Switches to single selection, which makes isSingleMode true, but leaves any rows already
     * selected in place.
     */
    fun resetModes() {
        maxCount = 1
        playMode = 1
    }
}
