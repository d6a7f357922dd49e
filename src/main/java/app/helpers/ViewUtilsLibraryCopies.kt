// Library internals as the shrinker merged them into ViewUtils: Compose's packed offsets, resource-font
// and shadow helpers, text span checks, material's MaterialColors (theme colour, light-colour test,
// layered alpha), ASCII case helpers and Play services' Gservices content-provider queries. Nothing in the
// app calls them and the libraries hold the real ones, so this file stays out of the build (see README).
package app.helpers

import android.content.Context
import com.google.android.gms.internal.measurement.U1_2
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Color
import android.os.RemoteException
import android.text.Spanned
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import java.util.HashMap

/**
 * Standalone helpers that share no state, each turning its inputs straight into a result. They
 * pack floats, build font parameters, change ASCII case, resolve theme colours, test spans and
 * colour lightness, blend alpha and add a shadow modifier. The two provider queries share one
 * pattern: acquire an unstable client, query, read the cursor, then release the client in all
 * cases.
 */
internal object ViewUtilsLibraryCopies {
        // Packs the raw bits of x into the high and of y into the low 32 bits
        @JvmStatic fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or y.toRawBits().toLong().and(4294967295L)
        /**
         * Bit 2 of defaultMask forces FontWeight.Normal and bit 4 forces style 0; for example,
         * defaultMask 6 ignores both weight and style.
         */
        @JvmStatic fun createLayoutParams(id: Int, weight: androidx.compose.ui.text.font.FontWeight?, style: Int, defaultMask: Int): Z0.L_2 =
            Z0.L_2(id, if ((defaultMask and 2) != 0) androidx.compose.ui.text.font.FontWeight.Normal else weight, if ((defaultMask and 4) != 0) 0 else style, Z0.A_2(), 0)

        /**
         * Only a lowercase ASCII first letter is changed, so "abc" becomes "Abc", while an empty
         * string or "Abc" comes back as the same instance.
         */
        @JvmStatic fun capitalizeFirst(s: String): String =
            if (s.isEmpty() || s[0] !in 'a'..'z') s
            else StringBuilder(s.length).append(s[0].uppercaseChar()).append(s, 1, s.length).toString()

        /**
         * A null lookup gives defaultColor; otherwise a non-zero resourceId is resolved through
         * the context, and when it is zero the raw data is taken as the colour.
         */
        @JvmStatic fun resolveThemeColor(attribute: Int, context: Context, defaultColor: Int): Int {
            val av = n5.b_2.a(context, attribute) ?: return defaultColor
            val id = av.resourceId
            return (if (id != 0) context.getColor(id) else av.data)
        }

        /**
         * Same resolution as resolveThemeColor, but without a default; the view's canonical class
         * name goes into the lookup.
         */
        @JvmStatic fun getViewThemeColor(view: View, attribute: Int): Int {
            val context = view.context
            val av = n5.b_2.c(view.context, view.javaClass.canonicalName, attribute)
            val id = av.resourceId
            return (if (id != 0) context.getColor(id) else av.data)
        }

        /**
         * Starting at -1 lets a span that begins at 0 count; nextSpanTransition returns length
         * only when no span of class c starts or ends before the end, so empty text gives false.
         */
        @JvmStatic fun hasSpanOfType(spanned: Spanned, c: Class<*>): Boolean =
            spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length

        @JvmStatic fun isLightColor(color: Int): Boolean {
            // Colour 0 is treated as not light before any maths runs.
            if (color == 0) return false
            val tempArray = z1.a_2.a
            var xyz = tempArray.get()
            // The three-element array is reused between calls and only created when z1.a_2.a holds
            // none.
            if (xyz == null) { xyz = DoubleArray(3); tempArray.set(xyz) }
            val r = Color.red(color); val g = Color.green(color); val b = Color.blue(color)
            if (xyz.size != 3) throw IllegalArgumentException("outXyz must have a length of 3.")
            // Each channel is linearised with the sRGB curve; for white, every channel becomes
            // 1.0, so Y is 100 and the colour counts as light.
            var rr = r / 255.0; rr = if (rr < 0.04045) rr / 12.92 else Math.pow((rr + 0.055) / 1.055, 2.4)
            var gg = g / 255.0; gg = if (gg < 0.04045) gg / 12.92 else Math.pow((gg + 0.055) / 1.055, 2.4)
            var bb = b / 255.0; bb = if (bb < 0.04045) bb / 12.92 else Math.pow((bb + 0.055) / 1.055, 2.4)
            xyz[0] = ((bb * 0.1805) + ((gg * 0.3576) + (0.4124 * rr))) * 100.0
            val y = ((bb * 0.0722) + ((gg * 0.7152) + (0.2126 * rr))) * 100.0; xyz[1] = y
            xyz[2] = ((bb * 0.9505) + ((gg * 0.1192) + (rr * 0.0193))) * 100.0
            // Light means relative luminance Y above half of its 0–100 range.
            return y / 100.0 > 0.5
        }

        /**
         * Throws when i is outside s.
         */
        @JvmStatic fun isUpperAsciiAt(i: Int, s: String): Boolean = s[i] in 'A'..'Z'

        /**
         * The overlay keeps its RGB while its alpha is scaled and rounded, e.g. alpha 200 and
         * factor 0.5 give 100, before z1.a_2.b takes it with baseColor.
         */
        @JvmStatic fun applyAlphaFactor(factor: Float, baseColor: Int, overlayColor: Int): Int = z1.a_2.b(z1.a_2.d(overlayColor, Math.round(Color.alpha(overlayColor).toFloat() * factor)), baseColor)

        @JvmStatic
        fun applyShadow(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, clip: Boolean = elevation.compareTo(0.0f) > 0): Modifier {
            val color = t0.X_2.a
            // With no elevation and clip false, the modifier is returned unchanged; otherwise one
            // shadow layer with t0.X_2.a as both colours is appended.
            return if ((elevation.compareTo(0.0f) > 0) || clip) modifier.then(ShadowGraphicsLayerElement(elevation, shape, clip, color, color)) else modifier
        }

        @JvmStatic fun toLowerAsciiString(s: String): String =
            s.map { if (it in 'A'..'Z') it.lowercaseChar() else it }.joinToString("")

        /**
         * Returns column 1 of the first row for key s, or null when there are no rows; a
         * RemoteException is rethrown as a2_2.
         */
        @JvmStatic fun queryProviderString(resolver: ContentResolver, s: String): String? {
            val uri = U1_2.a
            val client: ContentProviderClient = resolver.acquireUnstableContentProviderClient(uri)
                ?: throw com.google.android.gms.internal.measurement.a2_2("Unable to acquire ContentProviderClient")
            try {
                val cursor: Cursor? = client.query(uri, null, null, arrayOf(s), null)
                cursor.use {
                    if (it == null) throw com.google.android.gms.internal.measurement.a2_2("ContentProvider query returned null cursor")
                    if (!it.moveToFirst()) return null
                    return it.getString(1)
                }
            } catch (remoteException: RemoteException) {
                throw com.google.android.gms.internal.measurement.a2_2("ContentProvider query failed", remoteException)
            } finally {
                // Runs on the early returns too, so the client is released on every path while use
                // closes the cursor.
                client.release()
            }
        }

        @JvmStatic fun queryProviderMap(resolver: ContentResolver, keys: Array<String>, source: E4.m_2): HashMap<String, String?> {
            val uri = U1_2.b
            val client: ContentProviderClient = resolver.acquireUnstableContentProviderClient(uri)
                ?: throw com.google.android.gms.internal.measurement.a2_2("Unable to acquire ContentProviderClient")
            try {
                val cursor: Cursor? = client.query(uri, null, null, keys, null)
                cursor.use {
                    if (it == null) throw com.google.android.gms.internal.measurement.a2_2("ContentProvider query returned null cursor")
                    // Sizing to the row count with load factor 1.0 lets all rows fit without
                    // resizing; a repeated key keeps the last row's value.
                    val hashMap = HashMap<String, String?>(it.count, 1.0f)
                    while (it.moveToNext()) hashMap[it.getString(0)] = it.getString(1)
                    // moveToNext stopping before the last row means the read was cut short, so a
                    // partial map is never returned.
                    if (!it.isAfterLast) throw com.google.android.gms.internal.measurement.a2_2("Cursor read incomplete (ContentProvider dead?)")
                    return hashMap
                }
            } catch (remoteException: RemoteException) {
                throw com.google.android.gms.internal.measurement.a2_2("ContentProvider query failed", remoteException)
            } finally {
                client.release()
            }
        }
}
