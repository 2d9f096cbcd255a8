package app.account.fragment.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.TerminalsResponseBody

/**
 * TerminalsResponseType
 *
 */
class TerminalsResponseType : TypeToken<List<TerminalsResponseBody>>()
