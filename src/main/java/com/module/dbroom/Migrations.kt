/*
 * Two migrations with empty bodies, from 1 to 2 and from 2 to 3; running either one leaves every
 * table unchanged.
 */
package com.module.dbroom

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
