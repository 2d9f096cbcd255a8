/*
 * Describes List<String> for parsing the stored JSON account list.
 */
package app.account.password

import com.google.gson.reflect.TypeToken

class TokenListTypeToken : TypeToken<List<String>>()
