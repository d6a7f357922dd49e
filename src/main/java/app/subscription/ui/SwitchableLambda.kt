@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.subscription.ui

import app.subscription.dashboard.NavigateToPromoCoreInfoWish
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class SwitchableLambda(
    private val kind: Int,
    private val receiver: Any
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val message = p1 as String
                val owner = (this.receiver as SubscriptionFragment2).presenterHolder.value
                owner.send(NavigateToPromoCoreInfoWish(message))
            }
            else -> {
                // Builds the element layout of a sealed class descriptor
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val serializer = receiver as SealedClassSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        builder = SealedElementsLambda(1, serializer)
                    )
                )
                builder.annotations = serializer._annotations
            }
        }
    }
}
