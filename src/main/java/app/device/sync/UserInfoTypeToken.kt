/*
 * Gson TypeToken that keeps the UserInfoResponseBody type for Json.fromJson.
 */
package app.device.sync

import com.google.gson.reflect.TypeToken
import com.module.core.bean.UserInfoResponseBody

class UserInfoTypeToken : TypeToken<UserInfoResponseBody>()
