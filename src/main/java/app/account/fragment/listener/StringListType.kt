/*
 * Gson type token for reading a JSON array as List<String>.
 */
package app.account.fragment.listener

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
