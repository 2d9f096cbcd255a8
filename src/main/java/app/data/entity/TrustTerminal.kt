/*
 * Room entity mapped to the TrustTerminals table, indexed on terminalId.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "TrustTerminals",
    indices = [Index("terminalId")]
)
class TrustTerminal
