/*
 * Lazy initializer that constructs a new RecordTimer with no arguments.
 */
package com.client.ipc.viewmodel

import app.ipc.preview.RecordTimer

internal object PlaybackSessionFactory : () -> RecordTimer {
    override fun invoke(): RecordTimer = RecordTimer()
}
