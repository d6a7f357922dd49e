package app.json.bundle

import kotlinx.serialization.json.JsonBuilder

/**
 * Initializes the JSON instance with a custom serializers module provided by an [BundleEncoder].
 *
 * @property encoder The [BundleEncoder] instance providing the serializers module.
 */
class JsonModuleInitializer(private val encoder: BundleEncoder) : (JsonBuilder) -> Unit {

    /**
     * Initializes the JSON instance with the encoder's serializers module.
     */
    override fun invoke(b: JsonBuilder) {
        // Copies the encoder's module, so polymorphic values nested as JSON text use the same
        // Models registrations.
        b.serializersModule = encoder.serializersModule
    }
}
