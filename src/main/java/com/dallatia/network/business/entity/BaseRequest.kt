/*
 * Request wrapper pairing a version string with a typed data payload.
 */
package com.dallatia.network.business.entity

data class BaseRequest<T>(val version: String, val data: T)
