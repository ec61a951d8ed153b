package com.peldavex.ai.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.SplashActivityBinding
import com.peldavex.ai.other.AppConfig

/**
 * The launcher: shows the splash screen for a moment, then the home screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ribbon marks a debug build only.
        binding.splashDebugView.visibility = if (AppConfig.buildType == "debug") View.VISIBLE else View.GONE
        binding.root.postDelayed({
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 1000L
    }
}
