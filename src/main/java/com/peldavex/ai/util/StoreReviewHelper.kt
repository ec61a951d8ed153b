/*
 * Asks Google Play for an in-app review and falls back to the store listing. requestReview first
 * fetches a ReviewInfo asynchronously. Only when that task succeeds is the review flow launched
 * with it; otherwise openStoreListing runs for this app's package.
 */
package com.peldavex.ai.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Google Play 评价辅助类
 * 使用 Google Play Core In-App Review API
 */
object StoreReviewHelper {

    /**
     * 请求应用内评价，请求失败时打开应用商店
     */
    fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onReviewFlowComplete(manager, activity, task)
        }
    }

    private fun onReviewFlowComplete(
        manager: ReviewManager,
        activity: Activity,
        task: Task<ReviewInfo>
    ) {
        if (!task.isSuccessful) {
            // 弹窗请求失败，打开应用商店
            openStoreListing(activity, activity.packageName)
            return
        }

        val reviewInfo = task.result
        // The outcome of launchReviewFlow is not observed, so nothing here learns whether a review
        // was given.
        manager.launchReviewFlow(activity, reviewInfo)
    }

    /**
     * 打开应用商店中的评价页面
     */
    fun openStoreListing(context: Context, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$packageName&showAllReviews=true")
                // Pinning the Play Store package stops other market handlers from taking the
                // intent. When the Play Store is not installed, startActivity throws
                // ActivityNotFoundException and the web page opens instead.
                setPackage("com.android.vending")
                // NEW_TASK lets a Context that is not an Activity start the activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 没有 Play Store，打开网页版
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
