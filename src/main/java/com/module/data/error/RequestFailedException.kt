package com.module.data.error

/**
 * A command that the SDK answered with a ret other than "ok" (code = ret, message = msg, body = json_body),
 * or that could not be sent (code "failed").
 */
class RequestFailedException @JvmOverloads constructor(
    val code: String,
    message: String? = null,
    val body: String? = null
) : Exception(message)
