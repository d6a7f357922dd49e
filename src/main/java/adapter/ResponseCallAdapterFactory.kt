/*
 * Chooses a Retrofit call adapter for service methods whose return type is Call<Either<E, A>> or
 * Call<ResponseEnvelope<E, A>>, taking E and A from the inner type's two arguments. Any other
 * return type gets null, so Retrofit can ask its next factory. A Call with no type argument, or an
 * Either or ResponseEnvelope argument with no type arguments, throws instead. On the Either path,
 * an E of exactly the VoidMarker class selects a separate adapter.
 */
package adapter

import util.ActivityComponents
import calladapter.VoidBodyAdapter
import app.core.Either
import c3.VoidMarker
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResponseCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Type arguments are read through getParameterUpperBound, so a wildcard such as out User
     * resolves to User before it is compared.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Call::class.java) return null
        // A Call return type that is not parameterized is rejected
        if (returnType !is ParameterizedType) {
            // Throwing here, rather than returning null, ends the lookup for a bare Call instead
            // of letting another factory claim it.
            throw IllegalArgumentException(
                ("Return type must be parameterized "
                        + "as ${ActivityComponents.typeName(returnType)}<Foo> "
                        + "or ${ActivityComponents.typeName(returnType)}<out Foo>")
            )
        }
        return when (rawType) {
            Call::class.java -> {
                val r = getParameterUpperBound(0, returnType)
                when (getRawType(r)) {
                    Either::class.java -> {
                        when (r) {
                            is ParameterizedType -> {
                                // For Call<Either<ApiError, User>>, l is ApiError and a is User,
                                // which gives ResponseAdapter(retrofit, ApiError, User).
                                val l = getParameterUpperBound(0, r)
                                val a = getParameterUpperBound(1, r)
                                when (l) {
                                    // This compares against a Class, so only a plain VoidMarker as
                                    // the first argument matches, and VoidBodyAdapter receives
                                    // only the success type.
                                    VoidMarker::class.java -> VoidBodyAdapter(a)
                                    else -> ResponseAdapter(retrofit, l, a)
                                }
                            }
                            else -> throw IllegalArgumentException(
                                "Return type must be parameterized "
                                        + "as ${ActivityComponents.typeName(returnType)}<ErrorBody, ResponseBody> "
                                        + "or ${ActivityComponents.typeName(returnType)}<out ErrorBody, out ResponseBody>"
                            )
                        }
                    }
                    ResponseEnvelope::class.java -> {
                        when (r) {
                            is ParameterizedType -> {
                                // The two arguments are taken the same way as in the Either
                                // branch, but VoidMarker gets no special case here.
                                val l = getParameterUpperBound(0, r)
                                val a = getParameterUpperBound(1, r)
                                BodyAdapter(retrofit, l, a)
                            }
                            else -> throw IllegalArgumentException(
                                "Return type must be parameterized "
                                        + "as ${ActivityComponents.typeName(returnType)}<ErrorBody, ResponseBody> "
                                        + "or ${ActivityComponents.typeName(returnType)}<out ErrorBody, out ResponseBody>"
                            )
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
