/*
 * Replaces play-services-measurement's flag key (an obfuscated internal of the served AAR), the
 * type of the KeyHolder fields. No member of it is called.
 */
package app.analytics.internal;

public class TypedKey<T> {
}
