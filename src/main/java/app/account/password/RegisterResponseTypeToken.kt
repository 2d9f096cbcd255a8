/*
 * Supplies the RegisterResponseBody type that RegisterObserver passes to Json.fromJson.
 */
package app.account.password

import com.google.gson.reflect.TypeToken
import com.module.core.bean.RegisterResponseBody

class RegisterResponseTypeToken : TypeToken<RegisterResponseBody>()
