/*
 * Replaces play-services-measurement's sampled log store (an obfuscated internal of the served AAR)
 * with what LogTask.java uses: its config e, its preference keys a, b and c, and a() (reset).
 */
package app.analytics.internal;

public class o1_2 {
    public r1_2 e;
    public String a;
    public String b;
    public String c;

    public void a() {
    }
}
