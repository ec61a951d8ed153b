/*
 * Supplies the HTTP client's server settings: getHost chooses a base URL by AppConfig.isOverseas,
 * and request bodies are sent as JSON, and subclasses may override either method.
 */
package app.request

import com.peldavex.ai.other.AppConfig
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestServer
import com.hjq.http.model.RequestBodyType

open class DefaultRequestServer : IRequestServer {
    override fun getHost(): String {
        return if (AppConfig.isOverseas) {
            "https://service.example/"
        } else {
            "https://service.example/"
        }
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }
}
