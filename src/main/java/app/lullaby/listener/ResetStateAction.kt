/*
 * Hides the fragment's loading indicator, reloads the lullaby list and sets the view model's
 * success flag to false inside a ValueHolder.
 */
package app.lullaby.listener

import app.base.session.ValueHolder
import com.module.lullaby.LullabiesFragment

class ResetStateAction(private val fragment: LullabiesFragment) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        fragment.dismissLoading()

        with(fragment.lullabiesViewModel) {
            loadLullabies()
            mutableSuccess.value = ValueHolder(false)
        }
    }

}
