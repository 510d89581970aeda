/*
 * Replaces firebase-appcheck-interop's InteropAppCheckTokenProvider (not served), a field type of
 * storage/internal/StorageConfig.java. No member of it is called.
 */
package token;

public interface TokenProvider {
}
