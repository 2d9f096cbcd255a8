/*
 * Gson payload whose single private field is written under the JSON key "operation type".
 */
package app.alarm.type

import com.google.gson.annotations.SerializedName

data class PlaybackMode(
        @SerializedName("operation type")
        private var operationType:String)
