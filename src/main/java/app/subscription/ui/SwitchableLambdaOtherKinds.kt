/*
 * Fills in the descriptor of a sealed class serializer. invoke receives the descriptor builder and
 * adds a string "type" element. It then adds a contextual "value" element, whose own elements come
 * from SealedElementsLambda with kind 1, and last copies the serializer's annotations onto the
 * descriptor. Every kind takes the same branch, and receiver must be a SealedClassSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.subscription.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** SwitchableLambda's other kind, moved here unchanged: SealedElementsLambda, its elements' builder, is in no file. */
internal class SwitchableLambdaOtherKinds(
    private val kind: Int,
    private val receiver: Any
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            else -> {
                // Builds the element layout of a sealed class descriptor
                val builder = p1 as ClassSerialDescriptorBuilder
                // The discriminator is added first, so element 0 is the type name and element 1
                // the value.
                builder.element("type", String.serializer().descriptor)
                val serializer = receiver as SealedClassSerializer<*>
                // For a base class named Shape, the value descriptor is named
                // kotlinx.serialization.Sealed<Shape>. A null simpleName becomes the text "null"
                // in the concatenation.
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
