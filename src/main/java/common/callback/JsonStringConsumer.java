/*
 * Callback that receives one JSON string and may throw JSONException while handling it.
 */
package common.callback;

import org.json.JSONException;

public interface JsonStringConsumer {
    void onMessage(String json) throws JSONException;
}
