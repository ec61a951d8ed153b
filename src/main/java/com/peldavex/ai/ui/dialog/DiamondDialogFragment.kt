/*
 * Shows a centered reward dialog that cannot be cancelled, with a message and a confirm button.
 * The confirm button is the only way to close it.
 */
package com.peldavex.ai.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.ReturnRewardDialogBinding
import com.agtechltd.tofai.R

/** The amount is kept in the arguments, so the fragment manager can make the dialog again after a rotation. */
class DiamondDialogFragment() : DialogFragment() {
    constructor(amount: Int) : this() { arguments = Bundle().apply { putInt("amount", amount) } }
    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was built
     * with the no-argument constructor and no arguments were set.
     */
    private val amount: Int get() = requireArguments().getInt("amount")

    private lateinit var binding: ReturnRewardDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReturnRewardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is reassigned in each onCreateView, so unbinding here detaches it from the
        // view that was just destroyed.
        binding.unbind()
    }


    override fun onStart() {
        super.onStart()
        // 设置 Dialog 宽高
        dialog?.window?.let { window ->
            // 获取屏幕宽度
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // For example, a screen 1080 px wide gives a dialog 756 px wide, and the height
            // follows the content.
            val dialogWidth = (screenWidth * 0.7).toInt()  // 宽度为屏幕的 70%

            window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

            window.setGravity(Gravity.CENTER)

            // A transparent window background, so only the layout's own drawing shows around the
            // content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 设置 Dialog 不可点击外部区域关闭
        dialog?.apply {
            // Together these two calls block closing by a tap outside the dialog and by the back
            // key.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Appends the amount after a plus sign, so an amount of 50 gives the string followed by
        // +50.
        binding.messageText.text = getString(R.string.adapter_diamond)+ "+" +amount
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }
}
