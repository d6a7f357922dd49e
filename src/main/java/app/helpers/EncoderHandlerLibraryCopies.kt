// Glide's StreamEncoder (copies an InputStream into a file through the array pool) as the shrinker merged
// it into EncoderHandler. Glide in the build holds the real one, so this file stays out of the build (see
// README).
package app.helpers

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal class EncoderHandlerLibraryCopies(@JvmField val delegate: Any) : h3.d_2 {
    override fun b(stream: Any?, file: File, me: h3.h_2): Boolean {
        stream as InputStream
        val byteArrayPool = delegate as k3.g_2
        // A 64 KiB buffer is borrowed from the pool. The finally block returns it on every path.
        val bytes = byteArrayPool.d(65536, ByteArray::class.java) as ByteArray

        var fos: OutputStream? = null
        var success = false
        try {
            fos = FileOutputStream(file)
            var read: Int
            // The input stream is never closed here; only the file stream is.
            while (stream.read(bytes).also { read = it } != -1) {
                fos.write(bytes, 0, read)
            }
            // Closing inside the try makes a failed close count as a failure. The second close in
            // finally then has no effect.
            fos.close()
            success = true
        } catch (e: IOException) {
            // A failed copy returns false. It is logged only when debug logging is on for this
            // tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }
            byteArrayPool.h(bytes)
        }
        return success
    }
}
