/*
 * Gathers small helpers. MiscUtils is a Gson object constructor that always yields an empty
 * LinkedTreeMap, and an O_2 whose f() reads a value from one of two static holders chosen by kind.
 * Its companion checks arguments, throwing when a check fails, and gives Java callers the
 * FrameLayout scene transition. Top-level members test for the main thread and parse or reformat
 * date strings with SimpleDateFormat.
 */
package app.util2

import I4.O_2
import android.os.Looper
import com.google.android.gms.internal.measurement.V4_2
import com.google.android.gms.internal.measurement.Y4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MiscUtils(@JvmField val kind: Int) : O_2, com.google.gson.internal.ObjectConstructor<Any> {

    override fun construct(): Any = com.google.gson.internal.LinkedTreeMap<Any, Any>()

    /**
     * Kinds 3 and 4 read from r4_2.b and convert the result to Int; every other kind reads from
     * V4_2.b.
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

        /**
         * Goes to the scene of layout [id] in [frame] with [transition], AutoTransition unless
         * another is given, as [applyTransition] on the frame does, and returns the scene's root view.
         */
        @JvmStatic
        fun applyTransition(
            frame: android.widget.FrameLayout,
            @androidx.annotation.LayoutRes id: Int,
            transition: androidx.transition.Transition? = androidx.transition.AutoTransition(),
        ): android.view.View = frame.applyTransition(id, transition)
    }
}

val isMainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()

/**
 * Blank input returns null. Text that does not match the format makes parse throw ParseException,
 * and a null timeZone keeps the formatter's default zone.
 */
fun String.parseDate(
    dateFormat: String = "yyyy-MM-dd",
    locale: Locale = Locale.US,
    timeZone: TimeZone? = null,
): Date? {
    return if (isNotBlank()) {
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
    // Parses with inputFormat and formats with outputFormat, both in the same locale; blank input
    // gives an empty string.
    return if (isNotBlank()) {
        val inputDate = SimpleDateFormat(inputFormat, locale).parse(this)
        SimpleDateFormat(outputFormat, locale).format(inputDate)
    } else {
        ""
    }
}

