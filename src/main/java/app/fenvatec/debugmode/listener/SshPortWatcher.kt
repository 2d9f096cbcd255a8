/*
 * Validates the SSH port field on every text change. Empty input, or a number above the fragment's
 * maxPort, shows an error. Otherwise the error is cleared, the parsed port is written into
 * currentData and the dirty flag is recomputed.
 */
package app.fenvatec.debugmode.listener

import android.text.Editable
import android.text.TextWatcher
import com.module.fenvatec.databinding.FragmentDeviceDebugBinding
import com.module.fenvatec.debugmode.DeviceDebugFragment

class SshPortWatcher(
    private val binding: FragmentDeviceDebugBinding,
    private val fragment: DeviceDebugFragment
) :TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when {
            s.isNullOrEmpty() -> binding.editLayout.showError("Cannot be empty")
            // Rejects values above maxPort, the maximum set by DebugRangeCallback. On any
            // error, currentData and the dirty flag stay unchanged.
            s.toString().toInt() > fragment.maxPort -> binding.editLayout.showError("Max is ${fragment.maxPort}")
            else -> {
                binding.editLayout.hideError()
                with(fragment.viewModel) {
                    // The port is read back from the field's inputText. For example, typing 2222
                    // with maxPort 65535 passes both checks and sets currentData.sshPort to 2222.
                    val caption = binding.editLayout.inputText.toInt()
                    repository.currentData?.let {
                        // Assigns only when the value differs; the dirty flag below is recomputed
                        // even when the port was already equal.
                        if(it.sshPort != caption) it.sshPort = caption
                        _dirty.value = hasChanges()
                    }
                }
            }
        }
    }
    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
