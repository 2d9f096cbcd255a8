/*
 * Rationale dialog for the PermissionX request flow. It hands RationaleDialog the given
 * permissions and its own layout's buttons, and builds its view in onCreate with the message and
 * button labels. The lateinit binding is set only in onCreate, so the button getters throw if they
 * are called before it.
 */
package app.permission

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.permissionx.guolindev.dialog.RationaleDialog
import com.module.base.R
import com.module.base.databinding.LayoutPermissionDialogBinding
import app.core.ActivityUtils

@TargetApi(Build.VERSION_CODES.Q)
class PermissionDialog @JvmOverloads constructor(
    context: Context,
    private val message: String,
    private val permissions: List<String>,
    private val confirmTextRes: Int = R.string.permission_dialog_confirm,
    private val cancelTextRes: Int = R.string.permission_dialog_cancel
) : RationaleDialog(context, R.style.PermissionDialog) {

    private lateinit var binding: LayoutPermissionDialogBinding

    override fun getNegativeButton(): View = binding.negBtn

    override fun getPermissionsToRequest(): List<String> = permissions

    override fun getPositiveButton(): View = binding.posBtn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPermissionDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gravity and the animation are skipped when the dialog has no window.
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(com.obrora.uikit.R.style.CustomDialogAnimStyle)
        }
        binding.root.apply {
            when {
                // Tablets get half the screen width in any orientation. Phones in portrait get the
                // full width minus 32dp, and phones in landscape get half the width.
                ActivityUtils.isTablet() -> {
                    layoutParams.width = ActivityUtils.getScreenWidth() / 2
                }

                ActivityUtils.isPortrait() -> {
                    layoutParams.width = ActivityUtils.getScreenWidth() - ActivityUtils.dp2px(32f)
                }

                else -> {
                    layoutParams.width = ActivityUtils.getScreenWidth() / 2
                }
            }
        }

        binding.tvMessage.text = message
        // The label resource IDs default to the module's confirm and cancel strings through the
        // constructor.
        binding.posBtn.setText(confirmTextRes)
        binding.negBtn.setText(cancelTextRes)
    }
}
