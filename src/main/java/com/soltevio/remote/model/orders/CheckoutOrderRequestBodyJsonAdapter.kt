/*
 * Reads and writes CheckoutOrderRequestBody with Moshi, matching the five JSON names to
 * constructor parameters by their index in options. fromJson collects values in locals and records
 * in mask0 which parameters with defaults were present in the JSON. It then calls the constructor
 * directly, or, if any of those parameters was absent, the Kotlin synthetic constructor that takes
 * a default mask. The delegate adapters and the cached constructor are created once per adapter
 * instance and shared by all calls.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.orders.CheckoutOrderRequestBody.PaymentProviderRequest
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class CheckoutOrderRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutOrderRequestBody>() {
    /**
     * The indexes here (0 to_pay through 4 provider_data) must match the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("to_pay",
        "payment_method", "token", "blik_code", "provider_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "toPay")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullablePaymentProviderRequestAdapter:
            JsonAdapter<PaymentProviderRequest?> = moshi.adapter(PaymentProviderRequest::class.java,
        emptySet(), "paymentProvider")

    /**
     * The constructor is looked up on first use and reused afterwards. Volatile makes a cached
     * value visible to other threads, and threads that race on the first call may each look it up
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<CheckoutOrderRequestBody>? = null

    override fun fromJson(reader: JsonReader): CheckoutOrderRequestBody {
        // A set bit means "use the default". Starting at -1 marks every parameter. The branches
        // clear bit 2 for token, bit 3 for blik_code and bit 4 for provider_data. Bits 0 and 1 are
        // never cleared because to_pay and payment_method have no default.
        var mask0 = -1
        var toPay: String? = null
        var paymentMethod: String? = null
        var token: String? = null
        var blikCode: String? = null
        var paymentProvider: PaymentProviderRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null in a required string fails at once with unexpectedNull, while an
                    // absent key fails later with missingProperty.
                    toPay = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("toPay",
                            "to_pay", reader)
                }
                1 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "payment_method",
                            reader)
                }
                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through as given instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    blikCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    paymentProvider = nullablePaymentProviderRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning token, blik_code and
        // provider_data were all present. For example, JSON with only to_pay, payment_method and
        // token leaves mask0 at 0xfffffffb, so the reflective path runs and blik_code and
        // provider_data take their declared defaults.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CheckoutOrderRequestBody(
                toPay = toPay ?: throw Util.missingProperty("toPay", "to_pay", reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                    "payment_method", reader),
                token = token,
                blikCode = blikCode,
                paymentProvider = paymentProvider
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CheckoutOrderRequestBody> =
                this.constructorRef ?:
                CheckoutOrderRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    PaymentProviderRequest::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the five fields, then the int mask, then a null for the marker
            // parameter that Kotlin adds to default constructors.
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
        // The parameter type allows null, but a null value is rejected here. Callers that need to
        // write null wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // All five names are written every time. Whether null values appear in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("to_pay")
        stringAdapter.toJson(writer, value_.toPay)

        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("blik_code")
        nullableStringAdapter.toJson(writer, value_.blikCode)

        writer.name("provider_data")
        nullablePaymentProviderRequestAdapter.toJson(writer, value_.paymentProvider)

        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 characters of prefix, plus 24 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(46).append("GeneratedJsonAdapter(")
            .append("CheckoutOrderRequestBody").append(')').toString()
}
