/*
 * Gives Gson a TypeToken subclass carrying the UserInfoResponseBody type for deserialization.
 */
package app.ipc.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.UserInfoResponseBody

class UserInfoTypeToken : TypeToken<UserInfoResponseBody>() {
}
