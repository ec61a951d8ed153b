/*
 * Subclasses ResponseClass so the HTTP library can read the response type
 * HttpData<UpdateImageApi.Bean?>?.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.model.ResponseClass

class UpdateImageResponseType : ResponseClass<HttpData<UpdateImageApi.Bean?>?>()
