/*
 * Base for chunked byte codecs. Subclasses implement encodeChunk and decodeChunk, which write into
 * a shared growable buffer, and this class supplies one-shot encodeBytes and decodeBytes plus the
 * buffer bookkeeping. A one-shot call resets all state, feeds the whole input, calls the chunk
 * method again with length EOF, then copies the written bytes out through readResults. Every call
 * reuses the same fields, so calls on one instance must not interleave.
 */
package pl.welrilin.p24lib.codec;

public abstract class BaseCodec {

    protected static final int EOF = -1;

    protected final byte padByte = 61;

    protected byte[] buffer;

    /**
     * Next buffered byte to hand out; readResults advances it toward bufferEnd.
     */
    private int readPosition;
    protected int bufferEnd;

    protected int position;

    protected int lineCount;

    protected boolean eof;

    private final int unitSize;
    protected final int chunkSize;
    private final int lineSeparatorSize;
    private final int encodedUnitSize;

    public BaseCodec(int unitSize, int encodedUnitSize, int chunkSize, int lineSeparatorSize) {
        this.unitSize = unitSize;
        this.encodedUnitSize = encodedUnitSize;
        // Line length is disabled (0) when either size is non-positive, otherwise rounded down to
        // whole encoded units: 78 with units of 4 becomes 76.
        this.chunkSize = (chunkSize <= 0 || lineSeparatorSize <= 0 ? 0 : (chunkSize / encodedUnitSize) * encodedUnitSize);
        this.lineSeparatorSize = lineSeparatorSize;
    }

    public abstract void encodeChunk(byte[] bytes, int offset, int length);

    public abstract boolean isAlphabetByte(byte b);

    public abstract void decodeChunk(byte[] bytes, int offset, int length);

    public long getEncodedLength(byte[] bytes) {
        long len = 0L;
        // Whole encoded units, rounding the input up: 5 bytes with units of 3 into 4 gives (5+2)/3
        // = 2 units, so 8 bytes; with lines of 76 and a 2-byte separator, (76+8-1)/76 = 1 line
        // adds 2, for a total of 10.
        len += (encodedUnitSize * ((long) ((bytes.length + unitSize - 1) / unitSize)));
        if (chunkSize > 0) {
            len += ((long) ((chunkSize + len - 1) / chunkSize)) * lineSeparatorSize;
        }
        return len;
    }

    private void reset() {
        this.buffer = null;
        this.bufferEnd = 0;
        this.readPosition = 0;
        this.position = 0;
        this.lineCount = 0;
        this.eof = false;
    }

    public int available() {
        if (this.buffer != null) {
            return this.bufferEnd - this.readPosition;
        }
        return 0;
    }

    public int getDefaultBufferSize() {
        return 8192;
    }

    public int readResults(byte[] b, int bufPos, int size) {
        if (this.buffer != null) {
            int len = Math.min(available(), size);
            System.arraycopy(this.buffer, this.readPosition, b, bufPos, len);
            this.readPosition += len;
            // Once drained the buffer is dropped, so the next call returns EOF if eof is set and 0
            // otherwise.
            if (this.readPosition >= this.bufferEnd) {
                this.buffer = null;
            }
            return len;
        }
        return this.eof ? EOF : 0;
    }

    private void resizeBuffer() {
        // The first allocation uses the default size; later ones double capacity and keep the
        // bytes already written.
        if (this.buffer == null) {
            this.buffer = new byte[getDefaultBufferSize()];
            this.bufferEnd = 0;
            this.readPosition = 0;
        } else {
            byte[] b = new byte[(this.buffer.length * 2)];
            System.arraycopy(this.buffer, 0, b, 0, this.buffer.length);
            this.buffer = b;
        }
    }

    public void ensureBufferSize(int size) {
        if (this.buffer == null || this.buffer.length < this.bufferEnd + size) {
            resizeBuffer();
        }
    }

    public byte[] decodeString(String s) {
        return decodeBytes(CharsetUtils.toUtf8Bytes(s));
    }

    public boolean containsAlphabetOrPad(byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (byte element : arrayOctet) {
            if (padByte == element || isAlphabetByte(element)) {
                return true;
            }
        }
        return false;
    }

    public byte[] decodeBytes(byte[] pArray) {
        reset();
        if (pArray == null || pArray.length == 0) {
            // Null or empty input is returned as the same reference, with nothing allocated.
            return pArray;
        }
        decodeChunk(pArray, 0, pArray.length);
        // A length of EOF marks the end of input for the subclass.
        decodeChunk(pArray, 0, EOF);
        byte[] result = new byte[this.bufferEnd];
        readResults(result, 0, result.length);
        return result;
    }

    public byte[] encodeBytes(byte[] pArray) {
        reset();
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        encodeChunk(pArray, 0, pArray.length);
        encodeChunk(pArray, 0, EOF);
        byte[] buf = new byte[(this.bufferEnd - this.readPosition)];
        readResults(buf, 0, buf.length);
        return buf;
    }
}
