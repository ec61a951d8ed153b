/*
 * Posts a memory-create request for the given AI id, with type "2" and the given content, and
 * reports the outcome into the caller's producer channel as a Result. The request runs
 * synchronously inside this suspend extension. A successful response is sent as its data, and
 * every other outcome is sent as a failure.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.http.api.MemoryCreateApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<Any?>>.AddMemoryFlow(
    lifecycleOwner: LifecycleOwner,
    id: String,
    content: String
) {
    try {
        // execute blocks until the response is parsed, and the anonymous ResponseClass subclass
        // keeps the generic HttpData<Any?> type so the body can be parsed into it.
        val data: HttpData<Any?>? = EasyHttp.post(lifecycleOwner)
            .api(MemoryCreateApi().setAiId(id).setType("2").setContent(content)).execute(object :
                ResponseClass<HttpData<Any?>>() {})
        // A null response, or one that isSucceed rejects, becomes a failure whose message falls
        // back to the localized request-error string through defaultIfBlank.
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
        // Errors thrown by the request are sent as a failure value instead of ending the producer
        // with an exception.
        send(Result.failure(e))
    }
}
