package adapter

import calladapter.MappedCall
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
        ResponseEnvelope(response.raw(), retrofit.toEither(errorType, response))
    }, { null })
}
