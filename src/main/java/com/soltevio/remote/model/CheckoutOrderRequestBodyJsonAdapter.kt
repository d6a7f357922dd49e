/*
 * Reads and writes CheckoutOrderRequestBody as JSON with the keys to_pay, payment_method, token,
 * blik_code and provider_data. fromJson requires the two string keys and records in a bit mask
 * which of the three defaulted keys were present. When all three were present it calls the
 * constructor directly; otherwise it calls Kotlin's default-argument constructor through
 * reflection, so the absent ones take their declared defaults. toJson writes the keys in a fixed
 * order and hands provider_data to the PaymentProviderRequest adapter obtained from Moshi.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CheckoutOrderRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutOrderRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("to_pay", "payment_method",
        "token", "blik_code", "provider_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "toPay")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "token")

    private val nullablePaymentProviderRequestAdapter:
            JsonAdapter<CheckoutOrderRequestBody.PaymentProviderRequest?> =
        moshi.adapter<CheckoutOrderRequestBody.PaymentProviderRequest?>(CheckoutOrderRequestBody.PaymentProviderRequest::class.java,
            emptySet(), "paymentProvider")

    @Volatile
    private var constructorRef: Constructor<CheckoutOrderRequestBody>? = null
    override fun fromJson(reader: JsonReader): CheckoutOrderRequestBody {
        var toPay: String? = null
        var paymentMethod: String? = null
        var token: String? = null
        var blikCode: String? = null
        var paymentProvider: CheckoutOrderRequestBody.PaymentProviderRequest? = null
        // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit means
        // that parameter takes its default. Only bits 2, 3 and 4, for token, blik_code and
        // provider_data, are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> toPay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toPay",
                    "to_pay", reader)
                1 -> {
                    paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
                        "payment_method", reader)
                }
                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even with a JSON null value, so
                    // an explicit null counts as given rather than defaulted.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    blikCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    paymentProvider = nullablePaymentProviderRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three optional keys present, the mask is -1 with 0x4, 0x8 and 0x10 cleared,
        // which is 0xffffffe3. For example, an object with only to_pay, payment_method and token
        // gives 0xfffffffb and takes the reflective branch.
        if (mask0 == 0xffffffe3.toInt()) {
            return CheckoutOrderRequestBody(
                toPay = toPay ?: throw Util.missingProperty("toPay", "to_pay", reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                    "payment_method", reader),
                token = token,
                blikCode = blikCode,
                paymentProvider = paymentProvider
            )
        } else {
            // The parameter types must match the five constructor properties followed by the mask
            // Int and the marker; changing the class's properties breaks this lookup at run time.
            val localConstructor = this.constructorRef ?: CheckoutOrderRequestBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                CheckoutOrderRequestBody.PaymentProviderRequest::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The two required strings are still checked before the call, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                toPay ?: throw Util.missingProperty("toPay", "to_pay", reader),
                paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method",
                    reader),
                token,
                blikCode,
                paymentProvider,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutOrderRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to_pay")
        stringAdapter.toJson(writer, value_.toPay)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        // For a null token, blik_code or provider_data, the writer's serializeNulls setting
        // decides whether the key appears with null or is dropped.
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("blik_code")
        nullableStringAdapter.toJson(writer, value_.blikCode)
        writer.name("provider_data")
        nullablePaymentProviderRequestAdapter.toJson(writer, value_.paymentProvider)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CheckoutOrderRequestBody")
        append(')')
    }
}
