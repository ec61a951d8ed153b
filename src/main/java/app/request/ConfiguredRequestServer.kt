/*
 * Points the HTTP client at the host from AppConfig.getApiBaseUrlCn, while keeping the parent's
 * JSON request body type.
 */
package app.request

import com.peldavex.ai.other.AppConfig
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.model.RequestBodyType

class ConfiguredRequestServer : DefaultRequestServer() {
    override fun getHost(): String {
        return AppConfig.getApiBaseUrlCn()
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }
}
