package login.twofactor

import android.content.Context
import app.dashboard.tabs.Tab
import com.soltevio.ui.main.MainActivity
import login.twofactor.phonenumber.PhoneNumberState

// Shared function object; [kind] selects which body runs.
class PhoneJsonSerializerLambda(val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p: Any?): Any? =
		when (this.kind) {
			// Keys the animation by the state's class name, so it runs only when the state type
			// changes, not when a state's fields change.
			0 -> (p as PhoneNumberState)::class.simpleName
			1 -> MainActivity.IntentFactory.createIntent(p as Context, Tab.MgmDashboardTab)
			// The other kinds (the JSON element serializer's descriptor elements) stand in
			// PhoneJsonSerializerLambdaOtherKinds.kt, out of the build: kotlinx-serialization's internal serializers.
			else -> throw IllegalArgumentException("kind " + kind)
		}
}
