/*
 * Declares the Room database over the Device and Channel entities at schema version 3, with one
 * DAO and no exported schema file.
 */
package com.module.dbroom

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.DeviceChannelDao
import app.data.entity.Channel
import app.data.entity.Device

@Database(entities = [Device::class, Channel::class], version = 3, exportSchema = false)
abstract class AbstractRoomDatabase : RoomDatabase() {
    abstract fun deviceChannelDao(): DeviceChannelDao
}
