/*
 * Replaces the R8-merged class that storage/internal/StorageConfig.java creates under an emoji2
 * name: there it is firebase-storage's SleeperImpl (not served). Only its constructor is called.
 */
package androidx.emoji2.text;

public class l_2 {
}
