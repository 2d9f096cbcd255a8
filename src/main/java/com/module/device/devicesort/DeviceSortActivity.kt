/*
 * Hosts the device sorting screen, reachable through the route path below. It inflates its
 * binding, applies the status bar color and places a DeviceSortFragment in the container.
 */
package com.module.device.devicesort

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity
import com.module.device.R
import com.module.device.databinding.DeviceSortActivityBinding

@Route(path = "/DeviceManager/sort_devices")
class DeviceSortActivity : BaseActivity() {
  private lateinit var binding: DeviceSortActivityBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  
    binding = DeviceSortActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    applyStatusBarColor()
    // The fragment is added only on a fresh start. After recreation the fragment manager restores
    // the existing fragment, and replacing it again would throw away that restored instance.
    if (savedInstanceState == null) {
      // instance is a new fragment on each access.
      supportFragmentManager.beginTransaction()
        .replace(R.id.container, DeviceSortFragment.instance)
        .commitNow()
    }
  }
}
