/*
 * Groups static helpers: Android permission checks that combine a runtime permission with its app
 * op, coroutine job lookup and resumption, and character, radix and byte decoding.
 * checkSelfPermission and checkMyPermission only pick the pid, uid and package, then delegate to
 * checkPermissionOp. The class also implements three interfaces with mostly empty methods and
 * exposes shared default instances.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.appcompat.widget.v0_2;

import h5.cf0;
import h5.ch;
import h5.e7_2;
import h5.nn0;
import h5.pn0;
import h5.pv0;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import jc.h2_2;
import jc.i1_2;

import m5.l8_2;
import m5.m8_2;
import m5.p4_2;
import m5.y9_2;

import app.analytics.internal.p0_2;
import app.analytics.internal.q0_2;
import app.analytics.internal.s0_2;

import coroutines.g0_2;
import coroutines.m1_2;
import coroutines.q;
import coroutines.q1_2;
import coroutines.v_2;
import coroutines.w0;

public class GeneralUtils implements ga.d_2, pn0, p0_2 {
    public static final ch defaultCh = new ch(0);

    public static final cf0 DEFAULT_ARRAY = new cf0(1);

    public static final GeneralUtils INSTANCE = new GeneralUtils();

    public static final pv0 DEFAULT_FACTORY = new pv0(3);
    public static final Iterator emptyIterator = new l8_2();
    public static final Iterable emptyIterable = new m8_2();
    public static final p0_2 INSTANCE_P0 = new GeneralUtils();

    /**
     * Each call returns a new m1_2 created with a null parent.
     */
    public static q newJob(w0 parent, int cancellationId) {return new m1_2( null);}

    /**
     * Looks up the job stored in the context under w0.b_2.v and calls g0_2 with null on it; a
     * context without a job is left alone.
     */
    public static void cancelJob(cd.g context, CancellationException cause, int cancellationId, Object instance) {
        w0 job = context.get(w0.b_2.v);
        if (job != null) {
            job.g0( null);
        }
    }

    /**
     * Returns 0 when the permission is granted and its app op either allows access or does not
     * exist. Returns -1 when the permission is denied or no package exists for the uid. Returns -2
     * for any op mode other than 0.
     */
    public static int checkPermissionOp(Context context, String permission, int pid, int uid, String packageName) {
        int permissionResult = context.checkPermission(permission, pid, uid);
        if (permissionResult == -1) {
            return -1;
        } else {
            String op = null;
            if (Build.VERSION.SDK_INT >= 23) {
                op = AppOpsManager.permissionToOp(permission);
            }

            if (op == null) {
                return 0;
            } else {
                // Without a package name, the first package registered for the uid is used; a uid
                // with no packages counts as denied.
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }

                    packageName = packages[0];
                }

                int myUid = android.os.Process.myUid();
                String myPackage = context.getPackageName();
                boolean isSameApp = myUid == uid && Objects.equals(myPackage, packageName);
                int opMode;
                if (isSameApp) {
                    // For the caller's own app on API 29 and up, the op is checked first for the
                    // Binder calling uid. Only if that passes is it checked again for uid with the
                    // package from d0.g.a_2.b(context).
                    if (Build.VERSION.SDK_INT >= 29) {

                        AppOpsManager appOps = d0.g.a_2.c(context);
                        opMode = d0.g.a_2.a(appOps, op, Binder.getCallingUid(), packageName);
                        if (opMode == 0) {
                            opMode = d0.g.a_2.a(appOps, op, uid, d0.g.a_2.b(context));
                        }
                    } else {
                            opMode = d0.g.a(context, op, packageName);
                    }
                } else {
                        opMode = d0.g.a(context, op, packageName);
                }

                return opMode != 0 ? -2 : 0;
            }
        }
    }

    public static i1_2 createDefault() {
        // A null h2_2.z gives a new h2_2; otherwise the result is a new e7_2.
        if (h2_2.z == null) {
            return new h2_2();
        }
        return new e7_2();
    }

    public static final void ensureActive(cd.g context) {
        int jobMarker = w0.s;
        w0 job = context.get(w0.b_2.v);
        // Throws the exception from job.V() when the context holds a job whose d() is false; a
        // context without a job never throws.
        if (job != null && !job.d()) {
            throw job.V();
        }
    }

    public static final void addSuppressed(Throwable target, Throwable exception) {
        // The identical object is skipped, so a throwable is never recorded against itself.
        if (target != exception) {
            fd.b_2.a.a(target, exception);
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        String packageName = null;
        // The package name is filled in only when the caller runs in this process; otherwise it
        // stays null and checkPermissionOp derives it from the calling uid.
        if (Binder.getCallingPid() == android.os.Process.myPid()) {
            packageName = context.getPackageName();
        }

        return checkPermissionOp(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    public static Object requireNonNullAt(Object obj, int i) {
        if (obj == null) {
            throw new NullPointerException("at index " + i);
        }
        return obj;
    }

    public static final int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; 37 is the first value rejected.
        if (!(2 <= radix && radix < 37)) {
            throw new IllegalArgumentException(v0_2.b( "radix ", radix, " was not in valid range ").append(new od.e_2(2, 36))
                    .toString());
        }
        return radix;
    }

    public static int checkMyPermission(Context context, String permission) {
        return checkPermissionOp(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }

    public static final boolean equalsIgnoreCaseChar(char ch, char other, boolean ignoreCase) {
        if (ch == other) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            // If the upper-case forms differ, the lower-case forms of those upper-case letters get
            // a second chance; 'a' and 'A' already match at the first test.
            char uc1 = Character.toUpperCase(ch);
            char uc2 = Character.toUpperCase(other);
            if (uc1 != uc2) {
                uc1 = Character.toUpperCase(uc1);
                char upperOther = Character.toUpperCase(uc2);
                if (uc1 != upperOther) {
                    uc2 = Character.toLowerCase(uc1);
                    uc1 = Character.toLowerCase(upperOther);
                    if (uc2 != uc1) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    public static double readDouble(byte[] data, int offset) {
        int low = e.e_2.e(data[offset], data[offset + 1], data[offset + 2], data[offset + 3]);
        int high = e.e_2.e(data[offset + 4], data[offset + 5], data[offset + 6], data[offset + 7]);
        boolean negative = (high & Integer.MIN_VALUE) != 0;
        // The low word is made unsigned, so -1 becomes 4294967295. The high word loses its sign
        // bit before being scaled by 2^32, and the sign is restored afterwards by negating the
        // decoded double.
        long value = (low < 0 ? (long) low + 4294967296L : low) + 4294967296L * ((long)high & Integer.MAX_VALUE);
        double val = Double.longBitsToDouble(value);
        return negative?-val:val;
    }

    public static final boolean isOneOrTwo(int index) {
        return index == 1 || index == 2;
    }

    public static final boolean isWhitespaceOrSpace(char ch) {
        // isSpaceChar also accepts the no-break space U+00A0, which isWhitespace excludes.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final void resumeCoroutine(g0_2 task, cd.d_2 continuation, boolean dispatch) {
        // When d(state) reports an error, it becomes a failure result through d5.e_2.d; otherwise
        // the value comes from e(state).
        Object state = task.h();
        Throwable error = task.d(state);
        Object result;
        if (error != null) {
            result = d5.e_2.d(error);
        } else {
            result = task.e(state);
        }

        // The delegate resumes inside its thread context, which is updated through ud.q.b. The
        // finally block restores the old value even when resumption throws, unless an undispatched
        // completion exists and S() returns false.
        if (dispatch) {
            ud.e_2 dispatched = (ud.e_2)continuation;
            cd.d_2 delegate = dispatched.z;
            Object countOrElement = dispatched.B;
            cd.g context = delegate.getContext();
            Object oldValue = ud.q.b(context, countOrElement);
            q1_2 undispatched;
            if (oldValue != ud.q.a_5) {
                undispatched = v_2.b(delegate, context, oldValue);
            } else {
                undispatched = null;
            }

            try {
                dispatched.z.f(result);
            } finally {
                if (undispatched == null || undispatched.S()) {
                    ud.q.a(context, oldValue);
                }

            }
        } else {
            continuation.f(result);
        }
    }

    public static Object callWithIdentityCleared(p4_2 getter) {
        try {
            return getter.zza_4();
        } catch (SecurityException exception) {
            // After a SecurityException, the getter runs once more with the Binder calling
            // identity cleared. The identity is restored in finally even if that second call
            // throws.
            long token = Binder.clearCallingIdentity();
            Object value;
            try {
                value = getter.zza_4();
            } finally {
                Binder.restoreCallingIdentity(token);
            }

            return value;
        }
    }

    @Override
    public void a(int imageDisplayLatency) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }


    @Override
    public Object zza_2() {
        q0_2<Long> setting = s0_2.b;
        return (int)y9_2.w.zza_3().e();
    }

    @Override
    public void h_5(Object extra) {
        ((nn0)extra).a();
    }
}
