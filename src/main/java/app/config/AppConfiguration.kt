/*
 * Typed accessors for app-wide settings stored in one named SharedPreferences table, built on
 * ConfigStore. Some getters call SharedPrefsUtil directly with the table name. Others use the
 * inherited getString, getBoolean and getDecryptedString, so the token is read through the cipher.
 * Absent keys read as an empty string or false.
 */
package app.config

import android.content.Context

class AppConfiguration(
    mContext: Context,
    private var tableName: String?
) : ConfigStore(mContext, tableName) {
    private val appContext = mContext
    override fun getTableName(): String? {
        return tableName
    }

    /**
     * This class has no setter for app_uuid, and ConfigStore's setters refuse it as a reserved
     * key.
     */
    fun getAppUuid(): String {
        return SharedPrefsUtil.getValue(appContext, tableName, "app_uuid", "")
    }

    fun getAccountList(): String {
        return SharedPrefsUtil.getValue(context, getTableName(), "account_list", "")
    }

    /**
     * Writes go straight through SharedPrefsUtil, so the reserved-key check in setString is not
     * applied here.
     */
    fun setAccountList(value: String) {
        SharedPrefsUtil.putValue(context, tableName, "account_list", value)
    }

    fun getAccountUuid(): String {
        return SharedPrefsUtil.getValue(context, getTableName(), "account_uuid", "")
    }

    fun setAccountUuid(value: String) {
        SharedPrefsUtil.putValue(context, tableName, "account_uuid", value)
    }

    fun getLastRegionCode() = getString("last_region_code", "")
    fun getToken() = getDecryptedString("token", "")
    fun getLastRegion() = getString("last_region", "")
    fun isFingerOn() = getBoolean("is_finger_on", false)

    fun getLatestUserId() = getString("latest_user_id", "")
    fun getLatestEmail() = getString("latest_email", "")

}
