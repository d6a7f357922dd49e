// Stand-in for the payment library's codec (pl.welrilin.p24lib.codec.Codec), which is not in the tree:
// Base64 (the scheme of its BaseCodec: 3 bytes to 4 characters, "=" padding) without line breaks,
// handing on to Android's Base64.
package pl.welrilin.p24lib.codec;

import android.util.Base64;

public class Codec {

    public static byte[] encode(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }
}
