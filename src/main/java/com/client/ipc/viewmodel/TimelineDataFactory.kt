/*
 * Lazy initializer that constructs a new StreamInfoLog with no arguments.
 */
package com.client.ipc.viewmodel

import app.preview.control.StreamInfoLog

internal object TimelineDataFactory : () -> StreamInfoLog {
    override fun invoke(): StreamInfoLog = StreamInfoLog()
}
