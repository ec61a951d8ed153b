package com.peldavex.ai.http.exception

import com.hjq.http.exception.HttpException
import com.peldavex.ai.http.model.HttpData

/** The token is missing or expired: the user is logged out. */
class TokenExpiredException(message: String?) : HttpException(message)

/** The server's message is shown as a toast. */
class ToastException(message: String?) : HttpException(message)

/** The server asks for real-name verification first. */
class RealNameAuthException(message: String?) : HttpException(message)

/** A business rule refused the request; the caller decides what to show. */
class BusinessException(message: String?) : HttpException(message)

/** A failure that shows nothing. */
class SilentException(message: String?) : HttpException(message)

/** A notice from the server. */
class NoticeException(message: String?) : HttpException(message)

/** Any other failed envelope, kept for the caller to read. */
class HttpDataException(message: String?, val httpData: HttpData<*>) : HttpException(message)

/** The server refused a request with a business code, which the chat keeps in its state for the UI. */
class ApiException(val code: String?, message: String?) : HttpException(message)
