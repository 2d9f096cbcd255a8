/*
 * Room entity mapped to the Users table, indexed on userId.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "Users",
    indices = [Index("userId")]
)
class User
