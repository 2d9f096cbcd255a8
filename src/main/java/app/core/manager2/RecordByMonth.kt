/*
 * Gson body holding the integer list sent under has_record.
 */
package app.core.manager2

import com.google.gson.annotations.SerializedName

data class RecordByMonth(
        @SerializedName("has_record")
        var records: MutableList<Int>
)
