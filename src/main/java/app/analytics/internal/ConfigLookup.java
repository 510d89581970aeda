/*
 * Resolves a configuration value from a key and a name.
 */
package app.analytics.internal;

public interface ConfigLookup {
    String lookupValue(String key, String name);
}
