/*
 * Receives connection status messages as JSON strings and turns each into a ConnectionStatus. It
 * logs the status name under the "RSConnection" tag and republishes it as an
 * RsConnection.ConnectionState on the "connection status" bus. The shared INSTANCE keeps nothing
 * from one message to the next.
 */
package app.core.manager;

import app.json2.Json;
import app.livebus.BusFactory;
import app.util.CommonUtils;

import com.module.core.bean.ConnectionStatus;
import com.tencent.mars.xlog.Log;

import common.callback.JsonStringConsumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;


public final class ConnectionStatusListener implements JsonStringConsumer {
   public static final ConnectionStatusListener INSTANCE = new ConnectionStatusListener();

   @Override
   public final void onMessage(String param) {
      Intrinsics.checkNotNullExpressionValue(param, "param");
      // The type object from ConnectionStatusType tells Json.fromJson to build a ConnectionStatus
      // from the text.
      Type type = (new ConnectionStatusType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ConnectionStatus>() {}.type");
      ConnectionStatus status = (ConnectionStatus)Json.fromJson(param, type);
      String message = CommonUtils.newBuilderWithString("connection status: ").append(status.getStatus()).toString();
      Log.i("RSConnection", message);

      // Unknown status names are logged instead of being posted.
      try {
         // Enum valueOf needs the exact, case-sensitive name of a ConnectionState constant, so a
         // name that differs only in case still throws IllegalArgumentException and is never
         // posted.
         BusFactory.getBus("connection status", RsConnection.ConnectionState.class).postValue(RsConnection.ConnectionState.valueOf(status.getStatus()));
      } catch (IllegalArgumentException e) {
         Log.e("RSConnection", CommonUtils.newBuilderWithString("IllegalArgumentException, connection status: ").append(status.getStatus()).toString());
      }

   }
}
