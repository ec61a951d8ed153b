package com.peldavex.ai.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.SplashActivityBinding
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.dialog.PrivacyPolicyDialog

/**
 * The launcher: on the first launch asks for consent to the privacy policy, then shows the splash
 * screen for a moment, then the home screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ribbon marks a debug build only.
        binding.splashDebugView.visibility = if (AppConfig.buildType == "debug") View.VISIBLE else View.GONE
        if (AppPrefs.isAgreePrivacyPolicy()) {
            openHomeLater(binding.root)
            return
        }
        // First launch: nothing goes on until the user agrees; disagreeing leaves the app.
        PrivacyPolicyDialog.PrivacyPolicyBuilder(this)
            .setConfirmText(getString(R.string.common_agree))
            .setCallback(object : PrivacyPolicyDialog.PrivacyPolicyListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    AppPrefs.setAgreePrivacyPolicy(true)
                    openHomeLater(binding.root)
                }

                override fun onCancel(dialog: BaseDialog?) {
                    finish()
                }
            })
            .show()
    }

    private fun openHomeLater(root: View) {
        root.postDelayed({
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 1000L
    }
}
