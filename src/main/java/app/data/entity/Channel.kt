/*
 * Room entity for one channel row. Its key is the device cloudId plus chnId, so the same chnId can
 * repeat under different devices. Rows are removed when their parent device is deleted, because of
 * the cascading foreign key.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "Channels",
    primaryKeys = ["cloudId", "chnId"],
    indices = [Index("cloudId")],
    foreignKeys = [
        ForeignKey(
            entity = Device::class,
            parentColumns = ["cloudId"],
            childColumns = ["cloudId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * streamType is the only var, so it can be changed in place before updateChannel.
 */
data class Channel(
    @ColumnInfo(name = "cloudId") @JvmField val cloudId: String,
    @ColumnInfo(name = "chnId") @JvmField val chnId: String,
    @ColumnInfo(name = "chnName") @JvmField val chnName: String?,
    @ColumnInfo(name = "sortIndex") @JvmField val sortIndex: Int,
    @ColumnInfo(name = "streamType") @JvmField var streamType: String?,
)
