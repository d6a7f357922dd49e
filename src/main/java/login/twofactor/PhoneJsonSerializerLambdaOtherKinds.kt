package login.twofactor

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * PhoneJsonSerializerLambda's kinds other than 0 and 1, moved here unchanged: the descriptor elements of
 * kotlinx-serialization's JSON element serializer, built through its internal serializers and a shrunk
 * `pg.l_2`; nothing builds them.
 */
internal class PhoneJsonSerializerLambdaOtherKinds(val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p: Any?): Any? =
		when (this.kind) {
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
