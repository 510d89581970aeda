/*
 * Holds a single immutable name string.
 */
package app.analytics.internal;

public final class NamedKey
{
   public final String name;

   public NamedKey(final String name) {
        this.name = name;
    }
}
