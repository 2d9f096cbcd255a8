package app.device.live.entity

import androidx.lifecycle.MediatorLiveData

object PlayStateMediatorProvider {
    @JvmStatic
    fun combineState(entity: BasePlayEntity, data: MediatorLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (data as MediatorLiveData<Boolean>).value = entity.onlineData.value == false ||
            entity.errorFlag.value == true || entity.privacyData.value == true
    }
}
