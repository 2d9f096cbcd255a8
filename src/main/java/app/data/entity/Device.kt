package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cloudId is the primary key and the column that Channels references. devId has no unique
 * constraint, so the devId queries may match more than one row.
 */
@Entity(tableName = "Devices")
data class Device(
    @PrimaryKey
    @ColumnInfo(name = "cloudId") val cloudId: String,
    @ColumnInfo(name = "devId") val devId: String,
    @ColumnInfo(name = "devName") val devName: String?,
    @ColumnInfo(name = "alias") val alias: String?,
    @ColumnInfo(name = "devType") val devType: String?,
    @ColumnInfo(name = "role") val role: String?,
    @ColumnInfo(name = "pushId") val pushId: String?,
    @ColumnInfo(name = "sortIndex") val sortIndex: Int,
    @ColumnInfo(name = "KI") val ki: String,
    @ColumnInfo(name = "shared") val shared: Boolean?,
    @ColumnInfo(name = "right") val right: Int?,
    @ColumnInfo(name = "from_uid") val fromUid: String?,
    @ColumnInfo(name = "support_wifi") val supportWifi: Boolean,
) {
    // KI is left out of the text form.
    override fun toString(): String =
        "cloudId: $cloudId, devId: $devId, devName: $devName, alias: $alias, devType: $devType, role: $role, " +
            "pushId: $pushId, sortIndex: $sortIndex, shared: $shared, right: $right, from_uid: $fromUid, " +
            "support_wifi: $supportWifi"
}
