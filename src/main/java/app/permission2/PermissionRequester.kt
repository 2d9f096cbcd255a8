package app.permission2

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionRequester {

    private var activity: FragmentActivity? = null

    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun requestPermissions(vararg permissions: String): PermissionBuilder {
        val permissionList = permissions.toList()
        // Sets drop duplicate permissions; what the library requests by a special task goes to the
        // special list, the rest to the normal list.
        val specialList = mutableSetOf<String>()
        val normalList = mutableSetOf<String>()

        val sdkVersion = Build.VERSION.SDK_INT
        // Exactly one of activity or fragment is set by the constructors; a fragment must be
        // attached, since requireContext throws otherwise.
        val targetSdkVersion = if (activity != null) activity!!.applicationInfo.targetSdkVersion else fragment!!.requireContext().applicationInfo.targetSdkVersion
        for (permissionStr in permissionList) {
            if (allSpecialPermissions.contains(permissionStr)) {
                specialList.add(permissionStr)
            } else {
                normalList.add(permissionStr)
            }
        }
        // On Android 10, and on Android 11 with an older target SDK, background location is requested with the others
        if (specialList.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Q is API 29 and R is API 30; on R, a target of 30 or higher keeps it in the special
            // list.
            if (sdkVersion == Build.VERSION_CODES.Q || (sdkVersion == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)) {
                specialList.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                normalList.add("android.permission.ACCESS_BACKGROUND_LOCATION")
            }
        }
        return PermissionBuilder(activity, fragment, normalList, specialList)
    }
}
