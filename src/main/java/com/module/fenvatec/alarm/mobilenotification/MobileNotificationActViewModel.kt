/*
 * Keeps one NotificationEditState alive for the activity across configuration changes.
 */
package com.module.fenvatec.alarm.mobilenotification

import androidx.lifecycle.ViewModel

import app.fenvatec.mobilenotification.handlers.NotificationEditState

class MobileNotificationActViewModel : ViewModel() {
    val state = NotificationEditState()
}
