package app.permission2

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission2.constants.PermissionGroups
import app.permission3.PermissionRequest

class PermissionRequester {

    private var activity: FragmentActivity? = null

    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun requestPermissions(vararg permissions: String): PermissionRequest {
        val permissionList = permissions.toList()
        // Sets drop duplicate permissions; anything not in normalPermissions goes to the special
        // list.
        val specialList = mutableSetOf<String>()
        val normalList = mutableSetOf<String>()

        val sdkVersion = Build.VERSION.SDK_INT
        // Exactly one of activity or fragment is set by the constructors; a fragment must be
        // attached, since requireContext throws otherwise.
        val targetSdkVersion = if (activity != null) activity!!.applicationInfo.targetSdkVersion else fragment!!.requireContext().applicationInfo.targetSdkVersion
        for (permissionStr in permissionList) {
            if (PermissionGroups.normalPermissions.contains(permissionStr)) {
                normalList.add(permissionStr)
            } else {
                specialList.add(permissionStr)
            }
        }
        // On Android 10, and on Android 11 with an older target SDK, background location is requested separately
        if (normalList.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Q is API 29 and R is API 30; on R, a target of 30 or higher keeps it in the normal
            // list.
            if (sdkVersion == Build.VERSION_CODES.Q || (sdkVersion == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)) {
                normalList.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                specialList.add("android.permission.ACCESS_BACKGROUND_LOCATION")
            }
        }
        return PermissionRequest(activity, fragment, specialList, normalList)
    }
}
