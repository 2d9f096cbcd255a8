/*
 * Captures the same Map<String, String> type as StringMapTypeToken.
 */
package g.k.s.typetoken

import com.google.gson.reflect.TypeToken

class StringMapTypeToken2 : TypeToken<Map<String, String>>()
