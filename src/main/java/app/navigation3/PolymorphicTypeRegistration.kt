/*
 * Keeps one subclass with its serializer and, when applied to a polymorphic module builder,
 * registers that pair as a subclass of Any.
 */
package app.navigation3

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.PolymorphicModuleBuilder

internal class PolymorphicTypeRegistration(
    val subclass: KClass<Any>,
    val serializer: KSerializer<Any>
) : (PolymorphicModuleBuilder<Any>) -> Unit {

    override fun invoke(builder: PolymorphicModuleBuilder<Any>) {
        builder.subclass(subclass, serializer)
    }
}
