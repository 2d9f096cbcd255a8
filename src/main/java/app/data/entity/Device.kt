/*
 * Room entity for one Devices row, keyed by cloudId. devId is a plain column with no uniqueness
 * rule, and lookups by it return the first match. sortIndex holds the device's position in the
 * user info list, and the DAO orders devices by it. KI is the only text column that can't be null.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * shared and right are nullable and stay null when the server sends no value. supportWifi is
 * always set.
 */
@Entity(tableName = "Devices")
data class Device(
    @PrimaryKey
    @ColumnInfo(name = "cloudId") @JvmField val cloudId: String,
    @ColumnInfo(name = "devId") @JvmField val devId: String,
    @ColumnInfo(name = "devName") @JvmField val devName: String?,
    @ColumnInfo(name = "alias") @JvmField val alias: String?,
    @ColumnInfo(name = "devType") @JvmField val devType: String?,
    @ColumnInfo(name = "role") @JvmField val role: String?,
    @ColumnInfo(name = "pushId") @JvmField val pushId: String?,
    @ColumnInfo(name = "sortIndex") @JvmField val sortIndex: Int,
    @ColumnInfo(name = "KI") @JvmField val ki: String,
    @ColumnInfo(name = "shared") @JvmField val shared: Boolean?,
    @ColumnInfo(name = "right") @JvmField val right: Int?,
    @ColumnInfo(name = "from_uid") @JvmField val fromUid: String?,
    @ColumnInfo(name = "support_wifi") @JvmField val supportWifi: Boolean,
) {
    // KI is left out of the text form.
    override fun toString(): String =
        "cloudId: $cloudId, devId: $devId, devName: $devName, alias: $alias, devType: $devType, role: $role, " +
            "pushId: $pushId, sortIndex: $sortIndex, shared: $shared, right: $right, from_uid: $fromUid, " +
            "support_wifi: $supportWifi"
}
