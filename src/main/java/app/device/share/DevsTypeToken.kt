/*
 * Supplies the Gson Type for parsing a UserInfoResponseBody device list.
 */
package app.device.share

import com.google.gson.reflect.TypeToken
import com.module.core.bean.UserInfoResponseBody

class DevsTypeToken : TypeToken<UserInfoResponseBody>()
