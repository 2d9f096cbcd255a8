/*
 * Chooses one ServiceRegistry when the object is first used. It collects every provider that
 * ServiceLoader finds, sorts them and keeps the first one as apiManager.
 */
package app.core

import com.tencent.mars.xlog.Log

import data.api.ServiceRegistry

import java.util.ServiceLoader

object DataApiManager {
    @JvmStatic
    val apiManager: ServiceRegistry

    init {
        Log.d("DataApiManager", "DataApiManager init ")
        val apiManagers = ArrayList<ServiceRegistry>()
        for (registry in ServiceLoader.load(ServiceRegistry::class.java)) {
            apiManagers.add(registry)
        }
        if (apiManagers.isNotEmpty()){
            apiManagers.run {
                if (isNotEmpty()) {
                    // The sort is ascending, so the lowest priority value wins. With providers at
                    // 1 and 5, the one at 1 is chosen.
                    if (size > 1) sortWith(compareBy { it.priority })
                }
            }
            apiManager = apiManagers.first()
        }else{
            Log.e("DataApiManager", "apiManagers is empty !!!")
            throw RuntimeException("apiManagers is empty !!!")
        }
    }

}
