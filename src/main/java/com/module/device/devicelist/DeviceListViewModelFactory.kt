/*
 * Creates DeviceListViewModel from the stored context for a saved-state owner. Any other requested
 * class throws IllegalArgumentException.
 */
package com.module.device.devicelist

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class DeviceListViewModelFactory(private val context: Context, owner: SavedStateRegistryOwner, bundle: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        when {
            // isAssignableFrom means a request for a supertype such as ViewModel also receives
            // this model.
            modelClass.isAssignableFrom(DeviceListViewModel::class.java) -> return DeviceListViewModel(context) as T
            else -> throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
        }
    }

}
