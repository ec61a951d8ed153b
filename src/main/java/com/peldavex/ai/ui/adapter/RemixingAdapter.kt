/*
 * Shows a list of system timbres, each row with a weight slider and a play button that previews
 * its audio. Slider changes go to progressCallback, and user drags also write a 1 to 100 weight
 * back into the item. Play clicks pass through onChildClick to playRemixingItem. It downloads the
 * audio if it is missing, to a local file named by an MD5 of id, name and sex, and then plays it
 * through the PlaybackManager singleton. playingTimbres records the positions that are playing,
 * and bind reads it to swap the play icon for a wave animation.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import app.file.FileCommonUtil
import com.agtechltd.tofai.R
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.util.DownloadUtils
import com.peldavex.ai.util.Md5Utils
import com.peldavex.ai.util.audio.PlaybackManager

class RemixingAdapter(
    context: Context,
    /** 生命周期所有者（下载音频时使用） */
    private val lifecycleOwner: LifecycleOwner,
    private val progressCallback: (SeekBar?, Int, Boolean) -> Unit
) : BaseListAdapter<TimbresApi.SystemTimbre>(context), ItemClickAdapter.OnChildClickListener {

    /** 正在播放的条目（位置 -> 音色） */
    private val playingTimbres = HashMap<Int, Any>()

    init {
        //设置播放按钮的点击监听
        setOnChildClickListener(R.id.vBtnPlayRemixingItem, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemixingViewHolder {
        return RemixingViewHolder()
    }

    inner class RemixingViewHolder : BaseViewHolder2(R.layout.add_sound_remixing_item) {
        private val seekBar: AppCompatSeekBar? by lazy { findViewById(R.id.sbProgress) }

        private val progressText: TextView? by lazy { findViewById(R.id.tvProgress) }

        private val nameView: TextView? by lazy { findViewById(R.id.tvNameItem) }
        private val imageView: ImageView? by lazy { findViewById(R.id.ivPlayRemixingItem) }
        private val lottieView: LottieAnimationView? by lazy { findViewById(R.id.lavSoundLottieRemixingItem) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            getItem(position)?.run {
                nameView?.text = name

                seekBar?.run {
                    max = 99
                }

                // The slider runs 0..99 and the weight runs 1..100, offset by one. A weight of 50
                // shows progress 49 and "50%", and dragging to 99 stores a weight of 100.
                seekBar?.progress = weightSeekBar - 1
                progressText?.text = "$weightSeekBar%"

                seekBar?.tag = id

                // The listener is replaced on every bind, so a recycled holder writes weights only
                // into the item it currently shows.
                seekBar?.setOnSeekBarChangeListener(null)
                seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    @SuppressLint("SetTextI18n")
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // The callback fires on every change, including programmatic ones where
                        // fromUser is false. Only user drags update the label and the weight.
                        this@RemixingAdapter.progressCallback.invoke(seekBar, progress, fromUser)

                        if (fromUser) {
                            progressText?.text = "${progress + 1}%"
                            weightSeekBar = progress + 1
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })

                // A position marked as playing shows the wave animation in place of the icon. Any
                // other position stops the animation and shows the icon again.
                if (playingTimbres.containsKey(position)) {
                    //隐藏播放按钮
                    imageView?.visibility = View.INVISIBLE
                    //显示播放动画
                    lottieView?.run {
                        visibility = View.VISIBLE
                        setAnimation(R.raw.sound_wave)
                        // The check keeps a rebind from restarting an animation that is already
                        // running.
                        if (!isAnimating) {
                            playAnimation()
                        }
                    }
                } else {
                    //停止播放动画
                    lottieView?.run {
                        visibility = View.GONE
                        if (isAnimating) {
                            cancelAnimation()
                        }
                    }
                    //显示播放按钮
                    imageView?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        if (childView != null) {
            if (childView.id == R.id.vBtnPlayRemixingItem) {
                playRemixingItem(recyclerView, childView, position)

                return
            }

        }
    }

    /**
     * 播放音频
     * @param recyclerView 列表视图
     * @param clickView 点击视图
     * @param position 播放位置
     */
    private fun playRemixingItem(recyclerView: RecyclerView?, clickView: View, position: Int) {
        //保存到app本地文件路径
        val savePathLocal = (FileCommonUtil.getRecordDownloadDir(context)
                + Md5Utils.md5HexPlain("${getItem(position)?.id}${getItem(position)?.name}${getItem(position)?.sex}") )

        //正在播放时先停止，若是同一音频则不再重复播放
        if (PlaybackManager.getInstance().isPlaying()) {
            PlaybackManager.getInstance().stop()

            // If the playback just stopped was this same file, the click works as a stop toggle
            // and returns without replaying.
            if (TextUtils.equals(PlaybackManager.getInstance().getCurrentPath(), savePathLocal)) return
        }

        // When the file is missing, it is downloaded first. onSuccess calls this method again, and
        // the second call finds the file and plays it. Only the success callback is handled.
        if (!FileCommonUtil.isFileExists(savePathLocal)){
            DownloadUtils.download(lifecycleOwner, getItem(position)?.use_url, savePathLocal, object : DownloadUtils.DownloadCallback{
                override fun onSuccess(filePath: String?) {
                    //下载完成后重新播放
                    playRemixingItem(recyclerView, clickView, position)
                }
            })
            return
        }

        // The row is marked and rebound before play starts so the animation shows during playback.
        // The completion lambda removes the mark and rebinds the row to bring back the play
        // button.
        playingTimbres[position] = getItem(position)
        notifyItemChanged(position)

        PlaybackManager.getInstance().play(savePathLocal){
            playingTimbres.remove(position)
            notifyItemChanged(position)
        }
    }
}
