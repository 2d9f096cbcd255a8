/*
 * Sorts the builder's permissions by k0.r0 into granted and needed. It completes when none are
 * needed, hands the needed ones once to the scope callback, and otherwise starts a builder
 * request.
 */
package app.permission3

import g.h.c.w.k0
import java.util.HashSet

class PermissionRequest2(permissionBuilder: PermissionBuilder) : PermissionRequestBase(permissionBuilder) {


	override fun checkAndRequest() {
		val permissionToRequest = ArrayList<String>()
		builder.permissions.forEach {
			if (k0.r0(builder.context, it)) {
				builder.grantedPermissions.add(it)
			} else {
				permissionToRequest.add(it)
			}
		}
		if (permissionToRequest.isEmpty()) {
			complete()
			return
		}
		if (builder.waitingForScope && builder.scopeCallback != null) {
			builder.waitingForScope = false
			builder.pendingPermissions.addAll(permissionToRequest)
			builder.scopeCallback!!.onScopeDenied(scope, permissionToRequest)
			return
		}
		// Passes the full list, including permissions already granted.
		builder.startRequest(builder.permissions, this)
	}

	override fun requestPermissions(permissions: List<String>) {
		// A HashSet drops duplicates shared with the granted set; it is empty only when both
		// inputs are.
		val newPermissions = HashSet(builder.grantedPermissions)
		newPermissions.addAll(permissions)
		if (newPermissions.isNotEmpty()) {
			builder.startRequest(newPermissions, this)
		} else {
			complete()
		}
	}

}
