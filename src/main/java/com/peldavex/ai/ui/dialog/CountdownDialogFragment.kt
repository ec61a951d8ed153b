/*
 * Shows a centred dialog that counts down from a time value passed at creation, using
 * CountDownHelper to drive three buttons and dismissing itself when the countdown ends. The value
 * travels through the fragment arguments and is read in onViewCreated, where the remaining time is
 * computed and the countdown started. onDestroyView stops the countdown before releasing the
 * binding. onStart sizes the window, and the click handler either closes the dialog or opens
 * MemberActivity before closing.
 */
package com.peldavex.ai.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.LimitVipDialogBinding
import com.agtechltd.tofai.R
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.util.CountDownHelper

/**
 * The time value is converted into the remaining countdown when the view is created. It is kept
 * in the arguments, so the fragment manager can make the dialog again after a rotation.
 */
class CountdownDialogFragment() : DialogFragment(), View.OnClickListener {
    /**
     * Stores the value under the "time" key, which the time property reads back.
     */
    constructor(time: Long) : this() { arguments = Bundle().apply { putLong("time", time) } }
    /**
     * Read on every access; requireArguments throws if the fragment has no arguments, and a
     * missing key yields 0.
     */
    private val time: Long get() = requireArguments().getLong("time")
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: LimitVipDialogBinding
    /**
     * One helper per fragment instance; its timer is cancelled in onDestroyView.
     */
    val countdown = CountDownHelper()
    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> dismiss()
            // Opens MemberActivity first, then closes this dialog.
            R.id.tvBtnRecharge -> {
                MemberActivity.start(requireContext())
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LimitVipDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before unbind, so the timer stops while the views handed to startCountdown are
        // still bound.
        countdown.cancelTimer()
        binding.unbind()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is shown without a dialog window, so these calls are
        // then skipped.
        dialog?.window?.apply {
            // Width is 70% of the screen width, truncated, so 1080 px gives 756 px; height follows
            // the content.
            setLayout((resources.displayMetrics.widthPixels * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed again each time the view is created, so a recreated view starts from a fresh
        // remaining value.
        val remaining = countdown.remainingMillis(time)
        // The three buttons are handed to the helper, and when the countdown finishes the lambda
        // dismisses the dialog.
        countdown.startCountdown(
            remaining,
            binding.negativeButton,
            binding.couponButton,
            binding.upgradeButton
        ) {
            // 结束后的动作
            dismiss()
        }
        binding.closeImage.setOnClickListener(this)
        binding.positiveButton.setOnClickListener(this)
    }
}
