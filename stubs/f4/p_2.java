/*
 * Replaces play-services-ads' VideoOptions (not served), the type of a field in
 * app/ads/view/AdOptions.java. No member of it is called.
 */
package f4;

public final class p_2 {
}
