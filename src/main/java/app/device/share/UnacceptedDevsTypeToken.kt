/*
 * Supplies the Gson Type used to parse unaccepted device shares.
 */
package app.device.share

import com.google.gson.reflect.TypeToken
import com.module.core.bean.UserInfoResponseBody

class UnacceptedDevsTypeToken : TypeToken<UserInfoResponseBody>()
