/*
 * Uses one state field in two ways. Built from a DataAtom, it skips 12 header bytes and reads a
 * fixed size and a count; nextSize then returns the fixed size, or reads one int per call when
 * that size is 0. Built from a key, it runs RC4 key scheduling into a 256-byte table and resets
 * both indices.
 */
package app.core;

public final class Rc4Stream implements SizeSource  {

    public final Object state;
    public int index;
    public int secondIndex;

    @Override
    public int nextSize() {
        int fixedSize = this.index;
        return fixedSize == 0 ? ((ByteReader) state).readInt() : fixedSize;
    }

    @Override
    public int count() {
        return this.secondIndex;
    }

    @Override
    public boolean isFixed() {
        return this.index != 0;
    }

    public Rc4Stream(DataAtom atom) {
        this.state = atom.data;
        ((ByteReader) state).skip(12);
        this.index = ((ByteReader) state).readInt();
        this.secondIndex = ((ByteReader) state).readInt();

    }

    // RC4 key scheduling
    public Rc4Stream(byte[] key) {
        this.state = new byte[256];
        for (int i = 0; i < 256; i++) {
            ((byte[]) this.state)[i] = (byte) i;

        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            byte[] box = (byte[]) this.state;
            // Masking with 255 keeps the index in 0..255 despite signed bytes; an empty key throws
            // ArithmeticException from the modulo.
            int swapIndex = (box[i] + j + key[i % key.length]) & 255;
            byte b = box[i];
            box[i] = box[swapIndex];
            box[swapIndex] = b;
            j = swapIndex;
        }
        this.index = 0;
        this.secondIndex = 0;
    }
}
