// Stand-in for Kotlin Android Extensions' view lookups (kotlinx.android.synthetic), gone with Kotlin 2:
// the views of layout fragment_messages that MessagesFragment reads, found by id name in the
// fragment's view.
package kotlinx.android.synthetic.main.fragment_messages

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ViewAnimator

private fun <T : View> Fragment.find(name: String): T =
    view!!.findViewById<T>(resources.getIdentifier(name, "id", context!!.packageName))!!

val Fragment.viewAnimator: ViewAnimator get() = find("viewAnimator")
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = find("swipeRefreshLayout")
val Fragment.messagesToolbar: Toolbar get() = find("messagesToolbar")
val Fragment.recyclerView: RecyclerView get() = find("recyclerView")
val Fragment.btnRetry: View get() = find("btnRetry")
