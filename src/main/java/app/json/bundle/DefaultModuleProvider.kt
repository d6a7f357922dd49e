package app.json.bundle

import kotlinx.serialization.modules.SerializersModule

/**
 * Supplies the serializers module used by [BundleDecoder].
 */
object DefaultModuleProvider : Function0<SerializersModule> {
    /**
     * Provides the default serializers module.
     *
     * @return The default serializers module instance.
     */
    override fun invoke(): SerializersModule = JsonModuleCache.buildSerializersModule()
}
