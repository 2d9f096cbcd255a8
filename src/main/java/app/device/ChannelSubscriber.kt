/*
 * Receives lists of channels from a Reactive Streams publisher and writes each one into
 * DeviceRepository.channelCache under its cloud id and channel id. The Subscription is stored on
 * DeviceRepository when the subscription starts. Errors and completion are only logged, so the
 * cache keeps whatever earlier lists put in it.
 */
package app.device

import app.data.entity.Channel
import com.tencent.mars.xlog.Log
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class ChannelSubscriber : Subscriber<List<Channel>> {
    override fun onSubscribe(s: Subscription?) {
        // Shares the subscription through DeviceRepository; subscribing a second instance
        // overwrites the stored one.
        DeviceRepository.subscription = s
        // Each list counts as one item; demand is unbounded so every list is delivered.
        s?.request(Long.MAX_VALUE)
    }

    override fun onNext(t: List<Channel>?) {
        Log.i("DeviceRepository", "getAllChannel onNext: " + t?.size)
        if (t != null) {
            for (c in t) {
                // A channel with the same cloudId and chnId as an earlier one replaces it, since
                // ChannelKey equality compares both fields.
                val channelKey = ChannelKey(c.cloudId, c.chnId)
                DeviceRepository.channelCache[channelKey] = c
            }
        }
    }

    override fun onError(t: Throwable?) {
        Log.i("DeviceRepository", "getAllChannel onError: " + t?.message)
    }

    override fun onComplete() {
        Log.i("DeviceRepository", "getAllChannel onComplete")
    }
}
