/*
 * Returns a value chosen by kind: the registry's settings for 0, ClientModule.provide() for 1, and
 * for any other kind the adListener of source, which must then be a RequestModule.
 */
package app.core;

public final class ValueSupplier implements ValueProvider {
   public final int kind;
   public final Object source;
   public ValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return app.runtime.ServiceRegistry.instance.settings;
            case 1:
                return ClientModule.provide();
            default:
                return ((RequestModule) this.source).adListener;
        }
    }
}
