/*
 * Builds both mobile-notification view models around the single NotificationEditState given at
 * construction, which is how they come to share edit state.
 */
package com.module.fenvatec.alarm.mobilenotification

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.fenvatec.mobilenotification.handlers.NotificationEditState

/**
 * The `as T` casts cannot be checked at runtime because of type erasure. The isAssignableFrom
 * guards make each cast match the requested class.
 */
@Suppress("UNCHECKED_CAST")
class MobileNotificationViewModelFactory(
    private val repository: NotificationEditState,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return when {
            // Each request is matched by class. Any other class throws IllegalArgumentException
            // with the class in the message.
            modelClass.isAssignableFrom(MobileNotificationViewModel::class.java) ->
                MobileNotificationViewModel(repository) as T
            modelClass.isAssignableFrom(MobileNotificationScheduleViewModel::class.java) ->
                MobileNotificationScheduleViewModel(repository) as T
            else -> throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
        }
    }
}
