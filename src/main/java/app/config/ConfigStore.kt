/*
 * Base class for configuration stores backed by a named SharedPreferences table. Its companion
 * holds the process-wide app and user stores. Setters refuse reserved keys by logging and
 * returning without writing. Getters read through SharedPrefsUtil using getTableName(), which
 * subclasses override. Encrypted values pass through the CipherFactory cipher before storage and
 * after reading. appConfig must be assigned before appConfig or userConfig is read, otherwise both
 * throw IllegalStateException.
 */
package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.net.error.WrappedException
import com.tencent.mars.xlog.Log
import keystore.crypto.CipherFactory

open class ConfigStore(
    mContext: Context,
    private val tableName: String?
) {
    val context = mContext

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appConfigOrNull: AppConfiguration? = null

        /**
         * The getter throws until a value has been assigned. The setter takes only non-null
         * values, so once set it cannot go back to unset.
         */
        @JvmStatic
        var appConfig: AppConfiguration
            get() = appConfigOrNull ?: throw IllegalStateException("Not initialized")
            set(value) {
                appConfigOrNull = value
            }

        /** False until ConfigProvider has set [appConfig]. */
        @JvmStatic
        fun hasAppConfig() = appConfigOrNull != null

        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var userConfig: UserConfiguration? = null
            get() {
                // This checks appConfig, not userConfig's own field. Before appConfig is set it
                // throws; after that it may still return null.
                if (appConfigOrNull == null) {
                    throw IllegalStateException("Not initialized")
                }
                return field
            }

        @JvmField
        val EMPTY: ConfigStore? = null


        /**
         * These are the keys that setString, setBoolean and setEncryptedString refuse to write.
         */
        val reservedKeys = listOf("app_uuid", "first_install_flag", "app_install_time")
    }


    open fun getTableName() = tableName

    /**
     * Returns whether key is in reservedKeys and logs an error when it is. A null key is never
     * reserved.
     */
    fun isReservedKey(key: String?) = reservedKeys.contains(key).also {
        if (it) {
            Log.e(
                "Configuration",
                "key:[%s] is Reserved key, change it or use the specific api",
                key
            )
        }
    }


    fun setString(key: String, value: String?) {
        if (isReservedKey(key)) return
        SharedPrefsUtil.putValue(context, getTableName(), key, value)
    }

    fun setBoolean(key: String, value: Boolean) {
        if (isReservedKey(key)) return
        SharedPrefsUtil.putValue(context, getTableName(), key, value)
    }

    fun getString(key: String?, defValue: String): String? {
        return SharedPrefsUtil.getValue<String>(context, getTableName(), key, defValue)
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return SharedPrefsUtil.getValue(context, getTableName(), key, defValue)
    }

    fun setEncryptedString(key: String, value: String?) {
        if (isReservedKey(key)) return
        // If the cipher throws WrappedException, nothing is written and any value stored earlier
        // under key stays.
        try {
            val code = CipherFactory.getCipher(context).encrypt(value)
            SharedPrefsUtil.putValue(context, getTableName(), key, code)
        } catch (e: WrappedException) {
            e.printStackTrace()
            Log.e(
                "Configuration",
                "setConfigValueWithEncrypt Failed, key: %s",
                key
            )
        }
    }

    fun getDecryptedString(key: String?, defValue: String): String? {
        val value = SharedPrefsUtil.getValue(context, getTableName(), key, defValue)
        // An empty stored value, or one equal to defValue, returns defValue without decrypting.
        // For example, with defValue "" and no stored key, the read yields "" and the cipher is
        // never called.
        if (TextUtils.isEmpty(value)) {
            return defValue
        } else if (value == defValue) {
            return defValue
        }
        try {
            return CipherFactory.getCipher(context).decrypt(value)
        } catch (e: WrappedException) {
            e.printStackTrace()
            Log.e(
                "Configuration",
                "getConfigValueWithDecrypt Failed, key: %s",
                key
            )
        }
        // This is reached only when decryption threw. The raw stored string, still encrypted, is
        // returned instead of defValue.
        return value
    }
}
