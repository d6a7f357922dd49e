package adapter

import app.core.Either
import calladapter.MappedCall
import calladapter.readError
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Like ResponseAdapter, but keeps the raw answer beside the Either in a ResponseEnvelope. */
class BodyAdapter(
    private val retrofit: Retrofit,
    private val errorType: Type,
    private val successType: Type,
) : CallAdapter<Any, Call<ResponseEnvelope<Any, Any>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<ResponseEnvelope<Any, Any>> = MappedCall(call, { response ->
        val body = response.body()
        val either: Either<Any, Any> =
            if (response.isSuccessful && body != null) Either.Success(body)
            else Either.Failure(retrofit.readError<Any>(errorType, response) ?: throw IllegalStateException("Null body for ${response.code()}"))
        ResponseEnvelope(response.raw(), either)
    }, { null })
}
