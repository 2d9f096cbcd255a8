/*
 * Supplies Gson the generic type for parsing the stored account list as strings.
 */
package app.account.fragment.listener

import com.google.gson.reflect.TypeToken

class VerificationCodeListTypeToken : TypeToken<List<String>>()
