/*
 * Room's concrete database for Devices and Channels. createOpenHelper builds the open helper,
 * whose delegate creates, drops and opens the tables; each open turns on foreign keys, so deleting
 * a device cascades to its channels. The invalidation tracker watches both tables, and
 * clearAllTables empties them child table first. The DAO is created lazily, once per database
 * instance.
 */
package com.module.dbroom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.dao.DeviceChannelDao;
import app.data.dao.DeviceChannelDaoImpl;

public final class AbstractRoomDatabase_Impl extends AbstractRoomDatabase {
    /**
     * volatile, so the double-checked creation in deviceChannelDao publishes a fully built DAO to
     * other threads.
     */
    private volatile DeviceChannelDao _deviceChannelDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Devices` (`cloudId` TEXT NOT NULL, `devId` TEXT NOT NULL, `devName` TEXT, `alias` TEXT, `devType` TEXT, `role` TEXT, `pushId` TEXT, `sortIndex` INTEGER NOT NULL, `KI` TEXT NOT NULL, `shared` INTEGER, `right` INTEGER, `from_uid` TEXT, `support_wifi` INTEGER NOT NULL, PRIMARY KEY(`cloudId`))");
                // A channel is keyed by its device plus its channel id, and its rows are removed
                // when the owning device row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Channels` (`cloudId` TEXT NOT NULL, `chnId` TEXT NOT NULL, `chnName` TEXT, `sortIndex` INTEGER NOT NULL, `streamType` TEXT, PRIMARY KEY(`cloudId`, `chnId`), FOREIGN KEY(`cloudId`) REFERENCES `Devices`(`cloudId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Channels_cloudId` ON `Channels` (`cloudId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must match the two strings passed to RoomOpenHelper below, or opening
                // the database fails on the identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'devices-channels-3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Channels go first because their rows reference Devices.
                db.execSQL("DROP TABLE IF EXISTS `Channels`");
                db.execSQL("DROP TABLE IF EXISTS `Devices`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite leaves foreign keys off on each connection unless they are enabled, and
                // the cascade on Channels needs them.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts the opened schema as valid without looking at its tables or columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "devices-channels-3", "devices-channels-3"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Devices", "Channels");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Deleting Channels before Devices means every remaining channel row still points at an
        // existing device.
        db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        db.execSQL("DELETE FROM `Channels`");
        db.execSQL("DELETE FROM `Devices`");
    }

    @Override
    public DeviceChannelDao deviceChannelDao() {
        if (_deviceChannelDao == null) {
            synchronized (this) {
                if (_deviceChannelDao == null) {
                    _deviceChannelDao = new DeviceChannelDaoImpl(this);
                }
            }
        }
        return _deviceChannelDao;
    }
}
