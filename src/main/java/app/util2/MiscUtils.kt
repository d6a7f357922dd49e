package app.util2

import I4.O_2
import android.os.Looper
import com.google.android.gms.internal.measurement.V4_2
import com.google.android.gms.internal.measurement.Y4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MiscUtils(@JvmField val kind: Int) : O_2, com.google.gson.internal.ObjectConstructor<Any>, S5.e_2<Any> {

    override fun d(container: S5.z_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun construct(): Any = com.google.gson.internal.LinkedTreeMap<Any, Any>()

    /**
     * kinds 3 and 4 read u4_2, and every other kind reads Y4_2.
     */
    override fun f(): Any = when (kind) {
        3 -> (r4_2.b.get() as u4_2).a0().toInt()
        4 -> (r4_2.b.get() as u4_2).c().toInt()
        else -> (V4_2.b.get() as Y4_2).g()
    }

    companion object {
        @JvmStatic
        fun require(value: String, isValid: Boolean) {
            if (!isValid) {
                throw IllegalArgumentException(value)
            }
        }

        @JvmStatic
        fun requireNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, paramName: String) {
            if (value == null) throw NullPointerException(paramName)
        }
    }
}

fun Hb.z_2.withAnnotations(
    session: Se.g_2,
    annotationOwnerForTarget: if_.g_2? = null,
): Hb.z_2 {
    val delegate = lazy(LazyThreadSafetyMode.NONE, ef.a_2(this, session))
    val components = a as ef.b_2
    // With an owner a new resolver is built, and otherwise the existing b is reused.
    val resolver = if (annotationOwnerForTarget != null) {
        ef.g_2(this, session, annotationOwnerForTarget, 0)
    } else {
        b as ef.h_2
    }
    return Hb.z_2(components, resolver, delegate)
}

fun Hb.z_2.withAdditionalAnnotations(
    additionalAnnotations: Te.f_2,
): Hb.z_2 {
    // An empty set returns the receiver itself unchanged.
    if (additionalAnnotations.isEmpty()) return this
    val delegate = lazy(LazyThreadSafetyMode.NONE, Ne.b_2(this, 1, additionalAnnotations))
    return Hb.z_2(a as ef.b_2, b as ef.h_2, delegate)
}

/**
 * A thread without a Looper gets null here and yields false.
 */
val isMainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()

fun String.parseDate(
    dateFormat: String = "yyyy-MM-dd",
    locale: Locale = Locale.US,
    timeZone: TimeZone? = null,
): Date? {
    return if (isNotBlank()) {
        // SimpleDateFormat is not thread-safe, so each call builds its own. A null timeZone keeps
        // the JVM default, and unparseable text throws ParseException.
        SimpleDateFormat(dateFormat, locale).apply {
            timeZone?.let { this.timeZone = it }
        }.parse(this)
    } else {
        null
    }
}

fun String.reformatDate(
    inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
    outputFormat: String = "dd.MM.yyyy",
    locale: Locale = Locale.getDefault(),
): String {
    return if (isNotBlank()) {
        // Both formats use the same locale. Blank input gives "", while malformed input throws
        // ParseException.
        val inputDate = SimpleDateFormat(inputFormat, locale).parse(this)
        SimpleDateFormat(outputFormat, locale).format(inputDate)
    } else {
        ""
    }
}

fun <T> pg.b_2.decodeWithDiscriminator(
    discriminator: String,
    element: pg.u_2,
    deserializer: kg.a_2<T>,
): T {
    return qg.u_2(this, element, discriminator, deserializer.a()).M(deserializer)
}

fun rememberStateHolder(composer: androidx.compose.runtime.Composer): j0.f_2 {
    composer.startReplaceGroup(-796080049)
    val holder = Fc.a1_2.t(arrayOf<Any>(), j0.f_2.d, j0.j_2.a, composer, 3072, 4) as j0.f_2
    holder.c = composer.consume(j0.m_2.a_6) as j0.k
    composer.endReplaceGroup()
    return holder
}

// Snaps a root lying just outside [0, 1] onto the bound; roots further out become NaN.
fun writeValidRoot(root: Float, roots: FloatArray, index: Int): Int {
    // Example: -5e-7 becomes 0 but -1e-6 becomes NaN. The slot is written even when 0 is returned,
    // so callers rely on the returned count.
    var value = root
    if (value < 0f) {
        value = if (value >= -8.34465e-07f) 0f else Float.NaN
    } else if (value > 1f) {
        value = if (value <= 1.0000008f) 1f else Float.NaN
    }
    roots[index] = value
    return if (value.isNaN()) 0 else 1
}
