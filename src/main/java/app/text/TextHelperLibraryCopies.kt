// Library internals as the shrinker merged them into TextHelper: the SMS retriever client's remote call
// (play-services-auth-api-phone), material's animated text-field indicator border, Guava's element null
// check, Compose text's emoji-aware character boundaries and stringResource, and kotlin-reflect's strict
// type equality. Nothing in the app calls them and the libraries in the build hold the real ones, so this
// file stays out of the build (see README).
package app.text

import android.content.Context
import android.os.Parcel
import android.text.Spanned
import androidx.compose.ui.platform.LocalContext
import androidx.emoji2.text.EmojiCompat
import animation.AnimatedValues
import animation.AnimationSpecs
import client.BaseServiceClient
import common.BorderStrokeSpec
import emoji.EmojiMarkerSpan
import emoji.EmojiScanner
import geometry.OffsetCodec
import graphics.ColorValue
import graphics.SolidFill
import helpers.StateHelpers
import interaction.InteractionStates
import interaction.InteractionTracker
import java.text.BreakIterator
import material.FieldColors
import remote.RemoteCall
import runtime.CompositionScope
import runtime.MutableValueHolder
import runtime.ValueHolder
import tasks.CompletionSource
import typemarkers.SimpleTypeRef
import typemarkers.TypeRef
import types.BasicType
import types.BoundedType
import typesystem.TypeContext
import unit.Dimension

/**
 * As a RemoteCall, accept makes one binder call to the SMS retriever service. The request parcel
 * carries the interface token and a callback built around the completion source. The reply parcel
 * is read only for an exception.
 */
internal class TextHelperLibraryCopies : RemoteCall {
    override fun accept(client: Any?, completion: Any?) {
        // Both casts throw ClassCastException on the wrong type; completion may be null, since it
        // is cast to a nullable type.
        val serviceClient: BaseServiceClient = client as SmsRetrieverServiceClient
        val source = completion as CompletionSource?
        val proxy = serviceClient.getService() as SmsRetrieverServiceProxy
        val callback = SmsRetrieverCallback(source)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        val token = ParcelHelper.token
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Code 1 with flags 0 is an ordinary two-way transact, so it blocks until the reply
            // parcel is filled; readException then rethrows any exception the service wrote into
            // that reply.
            proxy.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            // The finally block returns both parcels to Parcel's pool even when transact or
            // readException throws, so none is leaked on failure.
            data.recycle()
            reply.recycle()
        }
    }

    companion object {
        @JvmStatic
        fun animateIndicatorBorder(
            enabled: Boolean,
            isError: Boolean,
            interactionSource: InteractionTracker,
            colors: FieldColors,
            focusedWidth: Float,
            unfocusedWidth: Float,
            composer: CompositionScope,
            changed: Int,
        ): MutableValueHolder<*> {
            // The field's focus decides which width the indicator border aims for; its colour also
            // depends on enabled, error and interaction state.
            val focused: ValueHolder<*> = InteractionStates.collectIsFocused(interactionSource, composer, changed shr 6 and 0xe)
            val indicatorColor: ValueHolder<ColorValue> =
                colors.indicatorColor(enabled, isError, interactionSource, composer, changed and 0x1ffe)
            // With focusedWidth 2f and unfocusedWidth 1f, a focused field aims for 2f and an
            // unfocused one for 1f.
            var targetWidth = focusedWidth
            if (!(focused.value as Boolean)) {
                targetWidth = unfocusedWidth
            }
            val width: ValueHolder<*>
            // Only an enabled field animates its width, over a 150 ms tween. A disabled field
            // holds unfocusedWidth with no animation, even while focused. Each branch sits in its
            // own composer group, so switching enabled does not mix their remembered state.
            if (enabled) {
                composer.startGroup(772641254)
                width = AnimatedValues.animateDimension(targetWidth, AnimationSpecs.tween(150), composer)
                composer.endGroup()
            } else {
                composer.startGroup(772737540)
                width = StateHelpers.rememberUpdated(Dimension(unfocusedWidth), composer)
                composer.endGroup()
            }
            // The stroke pairs the current animated width with a solid fill of the indicator
            // colour, remembered as updated state so readers see each new value.
            return StateHelpers.rememberUpdated(
                BorderStrokeSpec((width.value as Dimension).value, SolidFill(indicatorColor.value.packedValue)),
                composer,
            )
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            // Only the first count slots are checked. A count larger than the array throws
            // ArrayIndexOutOfBoundsException. For elements [a, null, c] with count 3, the message
            // is "at index 1".
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException(StringBuilder(20).append("at index ").append(index).toString())
                }
            }
        }

        @JvmStatic
        fun nextCharBoundary(offset: Int, text: String): Int {
            val configured = EmojiCompat.c()
            var boundary: Int? = null
            var emojiCompat: EmojiCompat? = null
            // Emoji-aware boundaries are only used once EmojiCompat has finished loading.
            if (configured) {
                val instance = EmojiCompat.a()
                if (instance.b() == 1) {
                    emojiCompat = instance
                }
            }
            if (emojiCompat != null) {
                val scanner: EmojiScanner = emojiCompat.e.b
                val source: Any = text
                val spanEnd = run lookup@{
                    // An offset outside the text yields -1 here, which leads to the BreakIterator
                    // fallback.
                    if (offset >= 0 && offset < text.length) {
                        if (source is Spanned) {
                            val spans = source.getSpans(offset, offset + 1, EmojiMarkerSpan::class.java)
                            if (spans.size > 0) {
                                return@lookup source.getSpanEnd(spans[0])
                            }
                        }
                        // The scan looks only within 16 characters on each side, clamped to the
                        // text. For offset 5 in 40 characters it scans [0, 21) and takes the end
                        // of the emoji that covers offset.
                        scanner.scan(
                            text,
                            Math.max(0, offset - 16),
                            Math.min(text.length, offset + 16),
                            Int.MAX_VALUE,
                            true,
                            EmojiScanner.BoundaryCallback(offset),
                        ).end
                    } else {
                        -1
                    }
                }
                // -1 means no emoji covers offset, so boundary stays null.
                if (spanEnd != -1) {
                    boundary = spanEnd
                }
            }
            if (boundary != null) {
                return boundary
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            // following returns BreakIterator.DONE (-1) when offset is already at the last
            // boundary, and throws IllegalArgumentException for an offset outside the text.
            return characterInstance.following(offset)
        }

        @JvmStatic
        fun previousCharBoundary(offset: Int, text: String): Int {
            val configured = EmojiCompat.c()
            var boundary: Int? = null
            var emojiCompat: EmojiCompat? = null
            if (configured) {
                val instance = EmojiCompat.a()
                if (instance.b() == 1) {
                    emojiCompat = instance
                }
            }
            if (emojiCompat != null) {
                // The character examined is the one just before offset. For offset 0 it is clamped
                // to position 0.
                val position = Math.max(0, offset - 1)
                val scanner: EmojiScanner = emojiCompat.e.b
                val source: Any = text
                val spanStart = run lookup@{
                    if (position >= 0 && position < text.length) {
                        if (source is Spanned) {
                            val spans = source.getSpans(position, position + 1, EmojiMarkerSpan::class.java)
                            if (spans.size > 0) {
                                return@lookup source.getSpanStart(spans[0])
                            }
                        }
                        scanner.scan(
                            text,
                            Math.max(0, position - 16),
                            Math.min(text.length, position + 16),
                            Int.MAX_VALUE,
                            true,
                            EmojiScanner.BoundaryCallback(position),
                        ).start
                    } else {
                        -1
                    }
                }
                // The start of the emoji covering position becomes the boundary, so a backward
                // step skips the whole emoji sequence at once.
                if (spanStart != -1) {
                    boundary = spanStart
                }
            }
            if (boundary != null) {
                return boundary
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            // preceding returns BreakIterator.DONE (-1) at the first boundary; for example, offset
            // 0 gives -1.
            return characterInstance.preceding(offset)
        }

        @JvmStatic
        fun stringResource(id: Int, composer: CompositionScope): String {
            composer.consume(AndroidCompositionLocals_androidKt.a_6)
            // The id is resolved against the Context provided as LocalContext in the current
            // composition; an unknown id makes getString throw Resources.NotFoundException.
            return (composer.consume(LocalContext) as Context).resources.getString(id)
        }

        @JvmStatic
        fun sameSimpleTypes(context: TypeContext, first: SimpleTypeRef, second: SimpleTypeRef): Boolean {
            // Cheap checks run first, and any mismatch returns false at the end. The two types
            // must have the same argument count and the same nullable marking. They must also
            // agree on whether each is definitely-not-null, and their constructors must match.
            if (context.argumentCount(first) == context.argumentCount(second) &&
                context.isMarkedNullable(first) == context.isMarkedNullable(second) &&
                (context.definitelyNotNull(first) == null) == (context.definitelyNotNull(second) == null) &&
                context.sameConstructors(context.typeConstructor(first), context.typeConstructor(second))
            ) {
                // identicalArguments is a shortcut; when it fails, the arguments are compared one
                // by one below.
                if (context.identicalArguments(first, second)) {
                    return true
                }
                val count = context.argumentCount(first)
                for (index in 0 until count) {
                    val firstArgument = context.argumentAt(first, index)
                    val secondArgument = context.argumentAt(second, index)
                    // A star projection matches only another star. Non-star arguments need the
                    // same variance and, recursively, equal types. So List<out String> against
                    // List<String> fails on variance.
                    if (context.isStar(firstArgument) != context.isStar(secondArgument)) {
                        return false
                    }
                    if (!context.isStar(firstArgument)) {
                        if (context.variance(firstArgument) !== context.variance(secondArgument)) {
                            return false
                        }
                        if (!sameTypes(context, context.argumentType(firstArgument), context.argumentType(secondArgument))) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun sameTypes(context: TypeContext, first: TypeRef, second: TypeRef): Boolean {
            // The same reference is equal at once, with no context calls.
            if (first === second) {
                return true
            }
            val firstBasic: BasicType? = context.asBasicType(first)
            val secondBasic: BasicType? = context.asBasicType(second)
            if (firstBasic != null && secondBasic != null) {
                return sameSimpleTypes(context, firstBasic, secondBasic)
            }
            val firstBounded: BoundedType? = context.asBoundedType(first)
            val secondBounded: BoundedType? = context.asBoundedType(second)
            // Two bounded types are equal only when both their lower and their upper bounds are
            // equal.
            if (firstBounded != null && secondBounded != null) {
                return sameSimpleTypes(context, context.lowerBound(firstBounded), context.lowerBound(secondBounded)) &&
                    sameSimpleTypes(context, context.upperBound(firstBounded), context.upperBound(secondBounded))
            }
            // Every other case, such as a basic type against a bounded one or a kind neither check
            // knows, counts as unequal.
            return false
        }
}
}
