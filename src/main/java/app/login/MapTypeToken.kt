/*
 * Gson TypeToken for Map<String, String>, used to parse the stored account UUID JSON.
 */
package app.login

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, String>>()
