package app.helpers

import app.session.ActionHandler
import android.util.Log
import app.api.UploadApi
import apistate.APIStateHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import app.gservices.AppEventHandler
import payment.PaymentFinishRedirection
import app.login.password.RemindMePasswordPresenter
import app.login.password.UsernameState
import app.login.password.UsernameStep
import app.mvi.ReducedState
import render.RenderController
import app.data.RequestDelegate

class EncoderHandler(
        @JvmField val kind: Int,
        @JvmField val delegate: Any
) : dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.BiFunction, h3.d_2, io.reactivex.rxjava3.functions.Consumer {

    constructor(navigator: AppEventHandler): this(4, navigator)

    override fun apply(render: Any, effect: Any): Any? {
        val reducedState = render as ReducedState
        return (delegate as RenderController).effectHandler.handle(reducedState.state, effect)
    }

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

    override fun get(): Any? = when(kind) {
        1 -> false
        else -> RequestDelegate((delegate as Bb.q_2<*>).get() as UploadApi)
    }

    suspend fun fetchStatus() = PaymentFinishRedirection.valueOf(((delegate as APIStateHandler).getConsent() as String))

    override fun accept(it: Any) {
        with(delegate as RemindMePasswordPresenter) {
            (j() as UsernameState).step = UsernameStep.Progress
            this.p(ActionHandler(5, this))
        }
    }
}
