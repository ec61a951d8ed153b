/*
 * Toggles whether an AI or a plot is followed with one POST, and reports the server result into
 * the caller's producer channel. isFollow and repository.isPlotMode together pick one of four
 * APIs. Plot APIs take the id through setId, and AI APIs take it through setAiId. Every branch
 * handles its response the same way: success sends data, and a null or unsuccessful response sends
 * a failure with a fallback message. Thrown errors are also sent as failures.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.api.PlotFollowApi
import com.peldavex.ai.http.api.PlotUnFollowApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<Any?>>.AiFollowFlow(
    repository: ChatRepository,
    isFollow: Int?,
    lifecycleOwner: LifecycleOwner,
    id: String
) {
    try {
        // isFollow holds the current state, so 1 leads to an unfollow, while null, 0 or any other
        // value leads to a follow; for example, isFollow = 1 with isPlotMode true calls
        // PlotUnFollowApi.
        val data: HttpData<Any?>? = if (isFollow != null && isFollow == 1) {
            if (repository.isPlotMode) {
                EasyHttp.post(lifecycleOwner)
                    .api(PlotUnFollowApi().setId(id)).execute(object :
                        ResponseClass<HttpData<Any?>>() {})
            } else {
                EasyHttp.post(lifecycleOwner)
                    .api(AiUnFollowAiApi().setAiId(id)).execute(object :
                        ResponseClass<HttpData<Any?>>() {})
            }
        } else {
            if (repository.isPlotMode) {
                EasyHttp.post(lifecycleOwner)
                    .api(PlotFollowApi().setId(id)).execute(object :
                        ResponseClass<HttpData<Any?>>() {})
            } else {
                EasyHttp.post(lifecycleOwner)
                    .api(AiFollowAiApi().setAiId(id)).execute(object :
                        ResponseClass<HttpData<Any?>>() {})
            }
        }
        // The result is checked the same way for all four requests, so callers see no difference
        // between plot and AI toggles.
        if (data != null && data.isSucceed()) {
            send(Result.success(data.data))
        } else {
            send(
                Result.failure(
                    Throwable(
                        data?.message.defaultIfBlank(
                            AppApplication.getInstance().getString(R.string.chat_msg_request_error)
                        )
                    )
                )
            )
        }
    } catch (e: Throwable) {
        // Request or parsing errors become a failure value instead of closing the channel with an
        // exception.
        send(Result.failure(e))
    }
}
