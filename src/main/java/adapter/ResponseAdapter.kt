package adapter

import app.core.Either
import calladapter.MappedCall
import calladapter.readError
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * For Either<E, A>: an error status is read as E and becomes a Failure; a failure without an
 * answer is passed on to the caller as its exception.
 */
class ResponseAdapter(
    private val retrofit: Retrofit,
    private val errorType: Type,
    private val successType: Type,
) : CallAdapter<Any, Call<Either<Any, Any>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<Either<Any, Any>> =
        MappedCall(call, { response -> retrofit.toEither(errorType, response) }, { null })
}

/** A successful answer's body as Success; an error status read as the error type, as Failure. */
internal fun Retrofit.toEither(errorType: Type, response: Response<Any>): Either<Any, Any> {
    val body = response.body()
    return if (response.isSuccessful && body != null) Either.Success(body)
    else Either.Failure(readError<Any>(errorType, response) ?: throw IllegalStateException("Null body for ${response.code()}"))
}
