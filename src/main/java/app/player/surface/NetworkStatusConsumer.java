/*
 * Rx consumer that parses the response captured at construction, not the emitted value, and acts
 * on its status field for the player.
 */
package app.player.surface;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkStatusConsumer implements Consumer {
    private final BasePlayer owner;
    private final String response;

    @Override
    public final void accept(Object value) throws JSONException {
        if (response != null) {
            String status = new JSONObject(response).optString("status");
            // This exact status means a frame has arrived. Any other status, including the empty
            // string optString gives when the field is missing, goes to onStatusChanged.
            if (Intrinsics.areEqual(status, "network frame arrieved")) {
                owner.waitingForFrame = false;
                owner.post(new FrameArrivedTask(owner));
            } else {
                owner.onStatusChanged(status);
            }
        }
    }

    public NetworkStatusConsumer(BasePlayer owner, String response) {
        this.owner = owner;
        this.response = response;
    }
}
