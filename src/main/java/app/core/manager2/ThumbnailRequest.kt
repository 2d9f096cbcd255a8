/*
 * Gson request body wrapping the thumbnail items under request_list.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class ThumbnailRequest(
        @SerializedName("request_list") private val requestList: MutableList<ThumbnailRequestItem>
)
