/*
 * Declares a Room DAO that has no query or write methods.
 */
package app.data.dao

import androidx.room.Dao

@Dao
interface UserDao
