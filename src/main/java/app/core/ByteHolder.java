package app.core;

public final class ByteHolder  {
    /**
     * The caller's array is kept as is, so later writes to it show here.
     */
    public ByteHolder(byte[] data) {
        this.data = data;

}

    public final byte[] data;

}
