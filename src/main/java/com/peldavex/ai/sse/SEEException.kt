/*
 * Throwable that carries an error code together with the user and AI message ids.
 */
package com.peldavex.ai.sse

class SEEException(val code: String?, message: String?, val userMessageId: String,
                   val aiMessageId: String) : Throwable(message)
