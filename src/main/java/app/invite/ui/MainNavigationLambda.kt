/*
 * For kind 0, returns Unit for a Boolean; for kind 1, returns MainActivity's default intent; any
 * other kind returns its input.
 */
package app.invite.ui

import android.content.Context
import com.soltevio.ui.main.MainActivity

class MainNavigationLambda(val kind: Int) : Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> {
				p1 as Boolean
				Unit
			}
			1 -> {
				val context: Context = p1 as Context
				MainActivity.IntentFactory.createDefaultIntent(context)
			}
			else -> p1
		}
	}
}
