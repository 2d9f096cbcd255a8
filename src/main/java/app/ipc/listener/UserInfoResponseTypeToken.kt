/*
 * Gives Gson the full UserInfoResponseBody type at runtime for Json.fromJson.
 */
package app.ipc.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.UserInfoResponseBody

class UserInfoResponseTypeToken : TypeToken<UserInfoResponseBody>()
