/*
 * Gives Gson the full ConnectionStatus type through this TypeToken subclass.
 */
package app.core.manager

import com.google.gson.reflect.TypeToken
import com.module.core.bean.ConnectionStatus

class ConnectionStatusType : TypeToken<ConnectionStatus>()
