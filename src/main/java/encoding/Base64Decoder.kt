/*
 * Decodes a Base64 string using default flags and turns the bytes into text with the platform's
 * default charset.
 */
package encoding

import android.util.Base64
import app.remote.TokenNormalizer

class Base64Decoder : TokenNormalizer {
    override fun normalize(coded: String): String {
        return String(Base64.decode(coded, Base64.DEFAULT))
    }
}
