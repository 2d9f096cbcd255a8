package app.account.fragment.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.UserInfoResponseBody

/**
 * UserInfoResponseType
 *
 */
class UserInfoResponseType : TypeToken<UserInfoResponseBody>()
