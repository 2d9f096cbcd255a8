/*
 * Room DAO over the Devices and Channels tables. Reads come in three forms: blocking lists for
 * callers already off the main thread, Single for one-shot lookups, and Flowable streams that
 * re-emit when the table changes. Device and channel lists are ordered by sortIndex. Deleting a
 * device also deletes its channels through the cascading foreign key declared on Channel.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.Channel
import app.data.entity.Device
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface DeviceChannelDao {

    @Query("SELECT * FROM Devices ORDER BY sortIndex")
    fun getAllDevices(): Flowable<List<Device>>

    @Query("SELECT * FROM Devices ORDER BY sortIndex")
    fun getAllDevicesSync(): List<Device>

    /**
     * devId is not a key column, so this returns the first matching row; a Single with no row ends
     * in an error rather than null.
     */
    @Query("SELECT * FROM Devices WHERE devId = :did")
    fun getDeviceById(did: String): Single<Device>

    @Query("SELECT * FROM Devices WHERE devId = :did")
    fun observeDeviceById(did: String): Flowable<Device>

    @Query("SELECT * FROM Devices WHERE cloudId = :cloudId")
    fun getDeviceByCloudId(cloudId: String): Single<Device>

    @Query("SELECT * FROM Devices WHERE cloudId = :cloudId")
    fun observeDeviceByCloudId(cloudId: String): Flowable<Device>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS (SELECT * FROM Devices WHERE cloudId = :cloudId)")
    fun existsByCloudId(cloudId: String): Single<Boolean>

    @Query("SELECT * FROM Channels ORDER BY sortIndex")
    fun getAllChannelsSync(): List<Channel>

    /**
     * cloudId plus chnId is the Channels primary key, so at most one row matches.
     */
    @Query("SELECT * FROM Channels WHERE cloudId = :cloudId AND chnId = :chnId")
    fun getChannel(cloudId: String, chnId: String): Single<Channel>

    @Query("SELECT * FROM Channels ORDER BY sortIndex")
    fun observeAllChannels(): Flowable<List<Channel>>

    @Query("SELECT devName FROM Devices WHERE cloudId = :cloudId")
    fun getDevNameByCloudId(cloudId: String): Single<String>

    @Query("SELECT devName FROM Devices WHERE cloudId = :cloudId")
    fun observeDevNameByCloudId(cloudId: String): Flowable<String>

    @Query("SELECT devName FROM Devices WHERE devId = :did")
    fun getDevNameById(did: String) : Single<String>

    @Query("SELECT devName FROM Devices WHERE devId = :did")
    fun observeDevNameById(did: String) : Flowable<String>

    /**
     * Each vararg value becomes one entry of the IN list.
     */
    @Query("DELETE FROM Devices WHERE cloudId IN(:cloudIds)")
    fun deleteDevicesByCloudIds(vararg cloudIds: String): Completable

    /**
     * Matches the row by its cloudId and chnId key.
     */
    @Update
    fun updateChannel(channel: Channel): Completable

    @Transaction
    fun replaceDevices(
        added: List<Device>,
        updated: List<Device>,
        removedIds: List<String>
    )

    @Transaction
    fun replaceChannels(
        added: List<Channel>,
        updated: List<Channel>,
        removedIds: List<String>
    )
}
