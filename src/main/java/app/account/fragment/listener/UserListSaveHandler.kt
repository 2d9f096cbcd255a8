package app.account.fragment.listener

import app.config.ConfigStore
import app.json2.Json

/**
 * Stores the list as JSON in the app config.
 *
 */
class UserListSaveHandler : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        // Replaces the stored user list with the whole list as JSON.
        ConfigStore.appConfig!!.setAccountList(Json.toJson(list))
    }

    companion object {

        val INSTANCE = UserListSaveHandler()

    }
}
