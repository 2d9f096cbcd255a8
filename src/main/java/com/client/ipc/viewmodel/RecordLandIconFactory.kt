/*
 * Lazy initializer that creates an Int MutableLiveData starting at the ic_record_land_invalid
 * drawable id.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.client.ipc.R

internal object RecordLandIconFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(R.drawable.ic_record_land_invalid);
    }
}
