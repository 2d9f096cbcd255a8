/*
 * Per-user settings stored in a separate SharedPreferences table, whose name is logged when the
 * store is created. Invited users are stored as a Gson JSON array under invited_users. The
 * database key is read through decryption, and other values through the plain getters.
 */
package app.config

import android.content.Context
import com.tencent.mars.xlog.Log

class UserConfiguration(
    mContext: Context,
    private var tableName: String?
) : ConfigStore(mContext, tableName) {

    init {
        Log.i("UserConfiguration", "init, tableName: $tableName")
    }

    override fun getTableName() = tableName

    fun setInvitedUsers(userList: List<String>?) {
        if (isReservedKey("invited_users")) {
            return
        }
        // This writes directly to the table rather than through setString. A null list is
        // serialized by Gson and stored like any other string.
        val sp = context?.getSharedPreferences(tableName, Context.MODE_PRIVATE)
        val json: String? = com.google.gson.Gson().toJson(userList)
        sp?.edit()?.putString("invited_users", json)?.apply()
    }

    fun getDbKey() = getDecryptedString("db_key", "")
    fun isPlaybackGridMode() = getBoolean("playback_grid_mode", true)
    fun getNickname() = getString("nickname", "")
}
