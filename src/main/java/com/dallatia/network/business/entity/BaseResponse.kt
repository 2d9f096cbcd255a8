/*
 * Response wrapper: nullable result and reason, plus an optional typed payload.
 */
package com.dallatia.network.business.entity

data class BaseResponse<T>(val result: String?, val reason: String?, val data: T?)
