package login.twofactor

import android.content.Context
import app.dashboard.tabs.Tab
import com.soltevio.ui.main.MainActivity
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import login.twofactor.phonenumber.PhoneNumberState

// Shared function object; [kind] selects which body runs.
class PhoneJsonSerializerLambda(val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p: Any?): Any? =
		when (this.kind) {
			// Keys the animation by the state's class name, so it runs only when the state type
			// changes, not when a state's fields change.
			0 -> (p as PhoneNumberState)::class.simpleName
			1 -> MainActivity.IntentFactory.createIntent(p as Context, Tab.MgmDashboardTab)
			else -> {
				// For any kind other than 0 or 1, the argument must be a
				// ClassSerialDescriptorBuilder; a mismatched argument throws ClassCastException.
				val builder = p as ClassSerialDescriptorBuilder
				builder.element("JsonPrimitive", pg.l_2 { kotlinx.serialization.json.JsonPrimitiveSerializer.descriptor })
				builder.element("JsonNull", pg.l_2 { kotlinx.serialization.json.JsonNullSerializer.descriptor })
				builder.element("JsonLiteral", pg.l_2 { kotlinx.serialization.json.JsonLiteralSerializer.descriptor })
				builder.element("JsonObject", pg.l_2 { kotlinx.serialization.json.JsonObjectSerializer.descriptor })
				builder.element("JsonArray", pg.l_2 { kotlinx.serialization.json.JsonArraySerializer.descriptor })
				Unit
			}
		}
}
