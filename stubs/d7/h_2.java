/*
 * Replaces an unidentified Firebase class (obfuscated, not found in any served package): the item
 * type that model/ItemInfo.java returns. No member of it is called.
 */
package d7;

public class h_2 {
}
