/*
 * Replaces the ads SDK's copy of ExoPlayer's ParsableByteArray (not served) with the members that
 * app/core/Rc4Stream.java calls: big-endian int reads and skipping.
 */
package app.core;

public class ByteReader {
    public byte[] data;
    public int position;

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public void skip(int bytes) {
        // Unlike ExoPlayer's skipBytes, this never checks the new position against the limit.
        position += bytes;
    }
}
