/*
 * Returns a value chosen by kind: a new MediaDefaults on every call for 0, the source
 * RequestModule's requestOptions for 1, and null for any other kind.
 */
package app.core;

public final class LazyValueSupplier implements ValueProvider {
    public final  int kind;
    public final  Object source;

   public LazyValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new app.media.MediaDefaults();
            case 1:
                return ((RequestModule) this.source).requestOptions;
            default:
                return null;
        }
    }
}
