/*
 * Lazily opens one Room database for the current uid and region and encrypts it with SQLCipher,
 * using a key kept in ConfigStore's user config. getRoomDatabase uses double-checked locking on
 * the volatile database field. It creates a key if none is stored, names the file from uid and
 * region, and registers migrations 1 to 2 and 2 to 3. If the first build throws, an
 * IllegalStateException is treated as a wrong key and the file is deleted before one more build.
 * Once a database is stored, it is returned as it is, even if uid or region change later.
 */
package app.device

import android.util.Base64
import androidx.room.Room
import app.config.ConfigStore
import app.util2.CharFilter
import com.module.dbroom.AbstractRoomDatabase
import com.module.dbroom.DbInitHelper
import com.module.dbroom.MIGRATION_1_2
import com.module.dbroom.MIGRATION_2_3
import com.tencent.mars.xlog.Log
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import java.security.SecureRandom

object DbHelper {

    /**
     * Both must be assigned before the first getRoomDatabase call, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uid: String
    lateinit var region: String

    /**
     * Volatile so a thread that skips the lock in the outer null check sees a fully assigned
     * database.
     */
    @Volatile
    var database: AbstractRoomDatabase? = null

    fun getRoomDatabase(): AbstractRoomDatabase {
        if (database == null) {
            // Fails early when region or uid has not been set yet
            if (region.isNotEmpty()) {
                // Reading region already throws if it is unset, but uid is only touched when the
                // region is non-empty.
                uid.length
            }
            synchronized(DbHelper::class.java) {
                if (database == null) {
                    // Local shadow of the field; the field is set only at the end, so other
                    // threads never see a half-built value.
                    var database: AbstractRoomDatabase? = null

                    Log.i(
                        "DbHelper",
                        "open Room, region: $region, uid: $uid"
                    )
                    var dbKey = ConfigStore.userConfig!!.getDbKey()

                    // A null or empty key triggers generation; a stored key is reused so an
                    // existing encrypted file stays readable.
                    if (dbKey.isNullOrEmpty()) {
                        // 32 random bytes, Base64 encoded and cut to 32 chars
                        val bytes = ByteArray(32)
                        // 32 random bytes encode to 44 Base64 characters without wrapping, and the
                        // substring keeps the first 32 as the passphrase.
                        SecureRandom().nextBytes(bytes)
                        ConfigStore.userConfig!!.setEncryptedString(
                            "db_key",
                            Base64.encodeToString(bytes, Base64.NO_WRAP).substring(0, 32)
                        )
                        Log.e("DbHelper", "dbKey is empty, generateRandomKey")
                    }
                    // Read back through getDbKey so the passphrase comes from the same stored
                    // entry in both cases.
                    dbKey = ConfigStore.userConfig!!.getDbKey()
                    Log.i("DbHelper", "DB key loaded, empty: ${dbKey.isNullOrEmpty()}")

                    val application = DbInitHelper.sApplication
                    val context = application?.applicationContext

                    // With no application context, nothing is built, the field stays null and the
                    // !! on return throws.
                    if (context != null) {
                        try {
                            // For example, uid "u1" and region "eu" give "room_u1_eu.db" in the
                            // app's database directory.
                            val dbFile = context.getDatabasePath(
                                "room_" + uid + "_" + region + ".db"
                            )
                            val path = dbFile.absolutePath
                            // With a null key the factory is null, and Room then uses its default,
                            // unencrypted open helper.
                            val factory = dbKey
                                ?.let {
                                    val passphrase: ByteArray = SQLiteDatabase.getBytes(it.toCharArray())
                                    SupportFactory(passphrase)
                                }
                            database = Room.databaseBuilder(
                                context,
                                AbstractRoomDatabase::class.java,
                                path
                            ).openHelperFactory(factory)
                                .addMigrations(MIGRATION_1_2)
                                .addMigrations(MIGRATION_2_3).build()
                        } catch (ex: Exception) {
                            Log.printErrStackTrace("DbHelper", ex, "openOrCreateDbFile Failed")
                            // Only an IllegalStateException deletes the file, which drops its
                            // stored data; other exceptions retry with the file left in place.
                            if (ex is IllegalStateException) {
                                Log.w(
                                    "DbHelper",
                                    "Maybe password is Wrong, try to delete DB file, then create a new file."
                                )
                                val dbFile = context.getDatabasePath(
                                    "room_" + uid + "_" + region + ".db"
                                )
                                Log.w("DbHelper", "Try to delete [" + dbFile.absolutePath + "]")
                                if (dbFile.exists()) {
                                    dbFile.delete()
                                }
                            }

                            // Retry opening after the failure
                            val dbFile = context.getDatabasePath(
                                "room_" + uid + "_" + region + ".db"
                            )
                            val path = dbFile.absolutePath
                            var factory: SupportFactory? = null
                            factory = dbKey
                                ?.let {
                                    val passphrase: ByteArray = SQLiteDatabase.getBytes(it.toCharArray())
                                    SupportFactory(passphrase)
                                }
                            database = Room.databaseBuilder(
                                context,
                                AbstractRoomDatabase::class.java,
                                path
                            ).openHelperFactory(factory)
                                .addMigrations(MIGRATION_1_2)
                                .addMigrations(MIGRATION_2_3).build()
                        }
                    }
                    // Publishes the result; if no context was available this stores null.
                    this.database = database
                }
            }
        }
        return this.database!!
    }
}
