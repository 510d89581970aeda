/*
 * Reports any uncaught thread exception by passing the stored tag and the throwable to
 * owner.v.c().A.b; synchronized, so concurrent reports run one at a time.
 */
package app.analytics.internal;

public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final e2_2 owner;
    public final String tag;

    public ExceptionHandler(e2_2 owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.v.c().A.b(this.tag, th);
    }
}
