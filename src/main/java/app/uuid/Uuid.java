/*
 * Immutable 128-bit identifier kept as two longs, with value equality, a folded hash and a 36-byte
 * hex text form.
 */
package app.uuid;

import charsets.Encodings;

import java.io.Serializable;

import textformat.HexWriter;

public final class Uuid implements Serializable {
    /**
     * Shared instance with both halves zero.
     */
    public static final Uuid NIL;

    static {
        Uuid uuid = new Uuid(0L, 0L);
        NIL = uuid;
    }

    public final long leastSigBits;
    public final long mostSigBits;

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            z = true;
        } else if (!(other instanceof Uuid)) {
            z = false;
        } else {
            z = this.mostSigBits == ((Uuid) other).mostSigBits && this.leastSigBits == ((Uuid) other).leastSigBits;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long j = this.mostSigBits ^ this.leastSigBits;
        // XORs the halves, then folds the 64-bit result into 32 bits; for example most=0x1 and
        // least=0x100000000 give j=0x100000001, and 1 ^ 1 = 0.
        return (int) j ^ ((int) (j >> 32));
    }

    @Override
    public final String toString() {
        // Hex groups are written right to left into a 36-byte buffer, with one separator byte at
        // 8, 13, 18 and 23, then decoded with Encodings.DEFAULT.
        byte[] bytes = new byte[36];
        HexWriter.writeHex(this.leastSigBits, bytes, 24, 6);
        bytes[23] = 45;
        HexWriter.writeHex(this.leastSigBits >>> 48, bytes, 19, 2);
        bytes[18] = 45;
        HexWriter.writeHex(this.mostSigBits, bytes, 14, 2);
        bytes[13] = 45;
        HexWriter.writeHex(this.mostSigBits >>> 16, bytes, 9, 2);
        bytes[8] = 45;
        HexWriter.writeHex(this.mostSigBits >>> 32, bytes, 0, 4);
        return new String(bytes, Encodings.DEFAULT);
    }

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }
}
