/*
 * Maps one argument to a result chosen by kind. Kind 0 casts it to View and returns Unit, kind 1
 * returns MainActivity.createIntent for a Context and Tab.Home, and kind 2 returns an
 * InviteContactsState's simple class name. Any other kind formats a string-keyed JsonElement map
 * entry. An argument of the wrong type throws ClassCastException.
 */
package app.ui.compose

import android.content.Context
import android.view.View
import app.contacts.InviteContactsState
import app.dashboard.tabs.Tab
import com.soltevio.ui.main.MainActivity

class SwitchLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val errorView = p as View
                Unit
            }
            1 -> {
                val context = p as Context
                MainActivity.createIntent(context, Tab.Home)
            }
            2 -> {
                val inviteInfo = p as InviteContactsState
                val inviteClass = inviteInfo.javaClass
                // simpleName is null for anonymous classes, so this branch can return null.
                inviteClass.kotlin.simpleName
            }
            else -> {
                // Produces the key quoted as a JSON string, then ':' and the value.
                val dynamicEntry = p as Map.Entry<*, *>
                val entryKey = dynamicEntry.key as String
                val entryValue = dynamicEntry.value as kotlinx.serialization.json.JsonElement

                val builder = StringBuilder()

                // Example: key id with value 5 gives "id":5.
                builder.append(kotlinx.serialization.json.JsonPrimitive(entryKey))
                builder.append(':')
                builder.append(entryValue)
                builder.toString()
            }
        }
    }
}
