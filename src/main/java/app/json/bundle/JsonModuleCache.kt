package app.json.bundle

import app.models.Models
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

object JsonModuleCache {
    /**
     * Add registrations before the first buildSerializersModule call. After that call the module
     * is cached, so later additions are not picked up.
     */
    val registrations = ArrayList<PolymorphicModuleBuilder<Models>.() -> Unit>()
    private var cachedModule: SerializersModule? = null

    /**
     * Builds the serializers module once, registering every polymorphic subclass of [Models]
     * added to [registrations], and returns the cached instance afterwards.
     */
    fun buildSerializersModule(): SerializersModule {
        if (cachedModule == null) {
            cachedModule = SerializersModule {
                polymorphic(Models::class) {
                    registrations.forEach { it(this) }
                }
            }
        }
        return cachedModule!!
    }
}
