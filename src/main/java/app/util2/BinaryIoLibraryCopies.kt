// Library internals as the shrinker merged them into BinaryIo: a key resolver that always answers null,
// the standard library's coroutine intrinsics (createCoroutineUnintercepted, intercepted,
// COROUTINE_SUSPENDED), a view-tree owner tag, a settings key filter, zlib compress and inflate helpers and
// throw helpers, and little-endian stream helpers of a zip reader. Nothing in the app calls them and the libraries hold the real ones, so this file stays out
// of the build (see README).
// The coroutine helpers below build on the standard library's internal continuation classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util2

import backpress.OnBackPressedOwner
import app.scheduler.ValueProvider
import app.lookup.KeyResolver
import app.settings.SettingsEntry
import android.view.View
import com.soltevio.R
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * resolve returns null for every key and ignores fallback.
 */
internal class BinaryIoLibraryCopies : KeyResolver {
    override fun resolve(key: String, fallback: String?): String? {
        return null
    }

    companion object {
        @JvmStatic
        fun startCoroutine(
            block: (Any?, Continuation<Any?>) -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val continuationContext = completion.context
            // The exact-identity test (===) picks RestrictedContinuationImpl for an empty context.
            // Any other context goes to a ContinuationImpl that carries it, so interception can
            // work.
            val wrapper: BaseContinuationImpl = if (continuationContext === EmptyCoroutineContext) {
                object : RestrictedContinuationImpl(completion) {
                    /**
                     * invokeSuspend only rethrows a failure or passes the value on, so whatever
                     * block resumes the wrapper with reaches completion.
                     */
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            } else {
                object : ContinuationImpl(completion, continuationContext) {
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            }
            // block runs at once on the calling thread. Its return is either its result or
            // COROUTINE_SUSPENDED.
            return block.invoke(receiver, wrapper)
        }

        @JvmStatic
        fun createContinuation(
            block: (Any?, Continuation<Any?>) -> Any?,
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>
        ): Continuation<*> {
            // A compiled suspend lambda is a BaseContinuationImpl. Its create builds a fresh
            // instance bound to receiver and completion without running it.
            if (block is BaseContinuationImpl) {
                return block.create(receiver, completion)
            } else {
                val continuationContext = completion.context
                val wrapper: Continuation<Any?> = if (continuationContext === EmptyCoroutineContext) {
                    object : RestrictedContinuationImpl(completion) {
                        override fun invokeSuspend(result: Result<Any?>): Any? {
                            // getOrThrow comes first, so a failure passed to the first resume is
                            // thrown instead of starting block.
                            result.getOrThrow()
                            // block gets this wrapper as its continuation, so its suspensions
                            // resume through the wrapper.
                            return block(receiver, this)
                        }
                    }
                } else {
                    object : ContinuationImpl(completion, continuationContext) {
                        override fun invokeSuspend(result: Result<Any?>): Any? {
                            result.getOrThrow()
                            return block(receiver, this)
                        }
                    }
                }
                // Nothing has run yet: block starts only when the caller resumes the returned
                // continuation.
                return wrapper
            }
        }

        @JvmStatic
        fun getCoroutineSuspended(): CoroutineSingletons {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun intercept(continuation: Continuation<Any?>): Continuation<Any?> {
            var continuation = continuation
            // Only a ContinuationImpl is interceptable; any other continuation comes back as it
            // is.
            if (continuation is ContinuationImpl) {
                val intercepted = continuation.intercepted()
                if (intercepted != null) continuation = intercepted
            }
            return continuation
        }

        @JvmStatic
        fun setViewTag(view: View, owner: OnBackPressedOwner) {
            // The owner is stored under that id on the view, where tree lookups can read it back.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        @JvmStatic
        fun filterValidKeys(
            map: LinkedHashMap<String, SettingsEntry?>,
            predicate: (String) -> Boolean
        ): ArrayList<String> {
            // The first pass keeps entries whose value is non-null and neither hidden nor locked.
            // LinkedHashMap keeps their original order.
            val linkedHashMap = LinkedHashMap<String, SettingsEntry?>()
            for (entry in map.entries) {
                val settingsEntry = entry.value
                if (settingsEntry != null && !settingsEntry.isHidden && !settingsEntry.isLocked) {
                    linkedHashMap[entry.key] = entry.value
                }
            }
            val arrayList = ArrayList<String>()
            // Example: {a visible, b hidden, c null} with a predicate that accepts everything
            // gives [a].
            for (key in linkedHashMap.keys) if (predicate.invoke(key)) arrayList.add(key)
            return arrayList
        }

        @JvmStatic
        fun compress(data: ByteArray): ByteArray {
            // BEST_SPEED favours speed over ratio. The finally ends the deflater even when write
            // throws.
            val deflater = Deflater(Deflater.BEST_SPEED)
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                // use closes the stream, which finishes deflation and flushes the last output
                // before toByteArray.
                DeflaterOutputStream(byteArrayOutputStream, deflater).use { deflaterOutputStream ->
                    deflaterOutputStream.write(data)
                }
            } finally {
                deflater.end()
            }
            return byteArrayOutputStream.toByteArray()
        }

        @JvmStatic
        fun throwIllegalArgument(message: String?): Nothing {
            // The Nothing return type lets callers use these throws as expressions.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String?): Nothing {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun inflate(inputStream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
            val inflater = Inflater()
            val output: ByteArray
            try {
                output = ByteArray(uncompressedSize)
                val buffer = ByteArray(2048)
                var totalBytesRead = 0
                var totalBytesInflated = 0
                // The loop stops when the inflater finishes, when it needs a dictionary, or once
                // compressedSize bytes are counted.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                    val read = inputStream.read(buffer)
                    // End of stream before compressedSize bytes throws, with both counts in the
                    // message.
                    if (read < 0) {
                        throw IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes")
                    }
                    inflater.setInput(buffer, 0, read)
                    try {
                        // Each call writes at the current offset into the remaining space.
                        // Example: with 5000 expected and 3000 inflated so far, the next call
                        // writes at 3000 and at most 2000 bytes.
                        totalBytesInflated += inflater.inflate(output, totalBytesInflated, uncompressedSize - totalBytesInflated)
                        totalBytesRead += read
                    } catch (e: DataFormatException) {
                        // A DataFormatException becomes an IllegalStateException that keeps only
                        // its message.
                        throw IllegalStateException(e.message)
                    }
                }
                // Leaving the loop early, by finishing or needing a dictionary, leaves a count
                // mismatch that throws here.
                if (totalBytesRead != compressedSize) {
                    throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead")
                }
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
            } finally {
                // end() runs on every path, including the throws above.
                inflater.end()
            }
            return output
        }
}
}

internal class BinaryIoLittleEndianCopies {
    companion object {

        @JvmStatic
        fun writeLong(outputStream: ByteArrayOutputStream, value: Long, size: Int) {
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                // Byte i holds bits 8i to 8i+7, least significant first: 0x0102 with size 2 gives
                // [0x02, 0x01].
                bytes.set(i, (value shr 8 * i and 0xFFL).toByte())
            }
            outputStream.write(bytes)
        }

        @JvmStatic
        fun readLongLE(inputStream: InputStream, size: Int): Long {
            val readFully = readFully(inputStream, size)
            var value: Long = 0
            for (i in 0 until size) {
                // The 0xFF mask stops negative bytes from extending their sign: [0x02, 0x01] reads
                // back as 2 + 256 = 258.
                value += (readFully.get(i).toInt() and 0xFF).toLong() shl 8 * i
            }
            return value
        }

        @JvmStatic
        fun readFully(inputStream: InputStream, size: Int): ByteArray {
            val bytes = ByteArray(size)
            var offset = 0
            while (offset < size) {
                // read may return fewer bytes than asked, so the loop continues until size bytes
                // arrive. A -1 result throws.
                val read = inputStream.read(bytes, offset, size - offset)
                if (read < 0) {
                    throw IllegalStateException("Not enough bytes to read: $size")
                }
                offset += read
            }
            return bytes
        }

        @JvmStatic
        fun writeShort(outputStream: ByteArrayOutputStream, value: Int) {
            // Only the low two bytes of value are written.
            writeLong(outputStream, value.toLong(), Short.SIZE_BYTES)
        }
    }
}
