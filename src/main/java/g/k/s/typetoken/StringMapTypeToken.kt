/*
 * Captures Map<String, String> as a runtime type for JSON parsing.
 */
package g.k.s.typetoken

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
