/*
 * Gson TypeToken describing List<String?>, used to parse JSON string lists.
 */
package app.config

class StringListType : com.google.gson.reflect.TypeToken<List<String?>?>()
