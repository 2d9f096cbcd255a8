/*
 * Runs once when the provider is created and prepares the persistent app configuration. On Android
 * this happens before Application.onCreate. It stores an install time and a random UUID in a
 * preferences file the first time they are missing. It then builds the global AppConfiguration at
 * most once. Every query, insert, update, delete and getType call throws
 * UnsupportedOperationException.
 */
package com.module.config

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.SharedPrefsUtil
import app.config.UserConfiguration
import com.tencent.mars.xlog.Log
import java.util.UUID

class ConfigProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        Log.i("ConfigProvider", "onCreate, to init Configuration")
        Log.i("ConfigProvider", "Compose version: 1.0.18, BuildTime: 2022-12-16")
        val app = context
        // If the provider has no context yet, initialisation is skipped and creation still reports
        // success.
        if (app != null) initConfig(app)
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = throw UnsupportedOperationException("Not yet implemented")
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("Not yet implemented")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException("Not yet implemented")
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException("Not yet implemented")
    override fun getType(uri: Uri): String? = throw UnsupportedOperationException("Not yet implemented")

    private fun initConfig(context: Context) {
        val namePrefix = "global"
        var sharedPreferencesName = "config"
        // With the prefix "global", the preferences file name becomes "global_config".
        if (!TextUtils.isEmpty(namePrefix)) sharedPreferencesName = "${namePrefix}_config"
        // A stored value of 0 means "not recorded". The first launch writes the current time, and
        // later launches keep that first value.
        val installTime = SharedPrefsUtil.getValue(context, sharedPreferencesName, "app_install_time", 0L) as Long
        if (installTime == 0L) SharedPrefsUtil.putValue(context, sharedPreferencesName, "app_install_time", System.currentTimeMillis())

        // Written only when missing or empty, so the same UUID is returned on every later launch.
        val uuid = SharedPrefsUtil.getValue(context, sharedPreferencesName, "app_uuid", "") as String?
        if (TextUtils.isEmpty(uuid)) SharedPrefsUtil.putValue(context, sharedPreferencesName, "app_uuid", UUID.randomUUID().toString())

        if (namePrefix == "global") {
            // The outer check avoids taking the lock once the config exists. The inner check stops
            // two threads that both passed the outer check from creating it twice.
            if (!ConfigStore.hasAppConfig()) {
                synchronized(ConfigStore::class.java) {
                    if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(context, sharedPreferencesName)
                }
            }
        } else {
            ConfigStore.userConfig = UserConfiguration(context, sharedPreferencesName)
        }
    }
}
