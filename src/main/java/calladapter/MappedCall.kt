package calladapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A Call that hands on to delegate and maps each answer with onResponse; the mapped value always
 * arrives as a successful response, whatever the status was. A failure without an answer goes to
 * onFailure; a null from it passes the throwable on to the caller.
 */
internal class MappedCall<A, R>(
    private val delegate: Call<A>,
    private val onResponse: (Response<A>) -> R,
    private val onFailure: (Throwable) -> R?,
) : Call<R> {

    override fun enqueue(callback: Callback<R>) = delegate.enqueue(object : Callback<A> {
        override fun onResponse(call: Call<A>, response: Response<A>) {
            val mapped = try {
                onResponse(response)
            } catch (t: Throwable) {
                onFailure(t) ?: return callback.onFailure(this@MappedCall, t)
            }
            callback.onResponse(this@MappedCall, Response.success(mapped))
        }

        override fun onFailure(call: Call<A>, t: Throwable) {
            val mapped = onFailure(t) ?: return callback.onFailure(this@MappedCall, t)
            callback.onResponse(this@MappedCall, Response.success(mapped))
        }
    })

    override fun execute(): Response<R> {
        val response = try {
            delegate.execute()
        } catch (t: Throwable) {
            return Response.success(onFailure(t) ?: throw t)
        }
        val mapped = try {
            onResponse(response)
        } catch (t: Throwable) {
            onFailure(t) ?: throw t
        }
        return Response.success(mapped)
    }

    override fun clone(): Call<R> = MappedCall(delegate.clone(), onResponse, onFailure)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

/** Reads an error body as errorType with the converters that retrofit was built with. */
internal fun <E> Retrofit.readError(errorType: Type, response: Response<*>): E? =
    response.errorBody()?.let { responseBodyConverter<E>(errorType, arrayOf()).convert(it) }
