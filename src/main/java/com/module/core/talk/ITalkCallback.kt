/*
 * Callback taking a nullable status string, declared able to throw JSONException.
 */
package com.module.core.talk

import org.json.JSONException

interface ITalkCallback {

    @Throws(JSONException::class)
    fun onCallback(status: String?)
}
