/*
 * Adapts one stored target object to twelve callback interfaces: most methods cast target to the
 * type their callback needs and forward to it, so an adapter must only reach callers whose method
 * matches its target's type, or the cast throws ClassCastException. The kind value only picks a
 * branch in h_5. m and zza_4 both lock the same ec1 target and write its D field, while q and zza
 * treat target as an se array, with q relying on zza to choose which components to run.
 */
package app.ads.view;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import app.analytics.internal.EventListener;
import app.analytics.internal.f2_2;
import app.analytics.internal.t4_2;
import app.analytics.internal.v4_2;

import app.core.af2;
import app.core.ay;
import app.core.db0;
import app.core.di1;
import app.core.dl0;
import app.core.ec1;
import app.core.eg1;
import app.core.ej1;
import app.core.fr1;
import app.core.g61;
import app.core.gw;
import app.core.hh0;
import app.core.ho;
import app.core.ih0;
import app.core.iq1;
import app.core.j70;
import app.core.ki1;
import app.core.kk1;
import app.core.my;
import app.core.pj1;
import app.core.q31;
import app.core.qf2;
import app.core.qi1;
import app.core.ri1;
import app.core.se;
import app.core.tc1;
import app.core.u52;
import app.core.v62;
import app.core.w70;
import app.core.x01;
import app.core.xl;
import app.core.yq1;
import app.core.zo0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class ListenerAdapter implements kk1, se, w70, eg1, j4.f_2, tc1, iq1, g61, ri1, q31, af2, EventListener {

    /**
     * Read only by h_5; the other methods ignore it.
     */
    public final int kind;

    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        ((zo0) target).i0().J0(dl0.v);
    }

    @Override
    public Object h_6(Object database) {
        j70 info = (j70) target;
        x01.t((SQLiteDatabase) database, info);
        return null;
    }

    /**
     * Treats elapsed as a start timestamp in milliseconds and forwards now minus it; a value taken
     * 250 ms earlier reaches pj1.f as roughly 250. g does the same for pj1.d.
     */
    @Override
    public void i(int requestCode, long elapsed, String appId) {
        ((pj1) target).f(requestCode, System.currentTimeMillis() - elapsed, null, null, null, appId);
    }

    @Override
    public void k(View view, JSONObject obj, qi1 callback, boolean applicationWindowsOnly) {
        // Collects distinct root views of the windows reported by ki1.c, then hands each to
        // callback in ascending z order; when ki1.c is null the list stays empty and callback is
        // never called.
        ArrayList<View> rootViews = new ArrayList<View>();
        ki1 aw = ki1.c;

        if (aw != null) {
            Collection<di1> visibleWindows = aw.a();
            int capacity = 3 + visibleWindows.size() + visibleWindows.size();

            IdentityHashMap<View, View> checkedAnchorViews = new IdentityHashMap<>(capacity);

            for (di1 window : visibleWindows) {
                View anchoredView = window.e();

                if (anchoredView == null) {
                    continue;
                }
                if (!anchoredView.isAttachedToWindow()) {
                    continue;
                }
                if (!anchoredView.isShown()) {
                    continue;
                }
                // Skips the window if the anchor or any ancestor has alpha 0, walking parents
                // until one is not a View.
                boolean isWindowInvisibleOrOccluded = false;
                View tmpView = anchoredView;
                while (tmpView != null) {
                    if (tmpView.getAlpha() == 0) {
                        isWindowInvisibleOrOccluded = true;
                        break;
                    }
                    ViewParent parent = tmpView.getParent();
                    if (parent instanceof View) {
                        tmpView = (View) parent;
                    } else {
                        tmpView = null;
                    }
                }
                if (isWindowInvisibleOrOccluded) {
                    continue;
                }
                View rootView = anchoredView.getRootView();
                if (rootView == null) {
                    continue;
                }
                // Several windows may share a root; the identity map keeps each root once,
                // compared by reference rather than equals.
                if (checkedAnchorViews.containsKey(rootView)) {
                    continue;
                }
                checkedAnchorViews.put(rootView, rootView);
                float viewZ = rootView.getZ();

                // Keep the root views ordered by their z value.
                int j = rootViews.size();
                // Moves left only past views with strictly greater z, so equal z keeps arrival
                // order: roots with z 2, 0, 2 end up as 0, first 2, second 2.
                while (j > 0) {
                    View currentView = rootViews.get(j - 1);
                    float currentViewZ = currentView.getZ();
                    if (!(currentViewZ > viewZ)) {
                        break;
                    }
                    j--;
                }
                rootViews.add(j, rootView);
            }
        }

        int size = rootViews.size();
        for (int i = 0; i < size; i++) {
            ej1 vs = (ej1) callback;
            View rootView = rootViews.get(i);
            vs.a(rootView, (ri1) target, obj);
        }
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        // A null or empty origin stops here: an error is reported through F when F exists,
        // otherwise nothing is logged. Other events are deferred by posting a t4_2 task to the
        // target's e().
        if (TextUtils.isEmpty(origin)) {
            f2_2 measurement = ((v4_2) target).F;
            if (measurement != null) {
                measurement.c().A.b("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        ((v4_2) target).e().p(new t4_2(this, origin, bundle));
    }

    @Override
    public void m(Object o) {
        hh0 loadedAd = (hh0) o;

        // Uses the same monitor as zza_4, so replacing and clearing D cannot interleave. The
        // previous ad's a() runs before D is overwritten, then the new ad is registered with its i
        // if present, an ih0 is posted to A, and only then is loadedAd.b() called.
        synchronized (((ec1) target)) {
            hh0 previousAd = ((ec1) target).D;
            if (previousAd != null) {
                previousAd.a();
            }
            ((ec1) target).D = loadedAd;
            db0 agi = loadedAd.i;
            if (agi != null) {
                agi.g0((ec1) target);
            }
            ((ec1) target).A.h(new ih0(loadedAd, (ec1) target, ((ec1) target).A));
            loadedAd.b();
        }
    }

    @Override
    public void h_5(Object action) {
        // Kind 3 sets owner.g to 1 only when the request's h() is true; kind 7 applies the
        // mutation to the child; kind 12 passes the target's f to s0.
        switch (kind) {
            case 3: {
                my owner = (my) target;
                ay request = (ay) action;

                Objects.requireNonNull(owner);
                if (request.h()) {
                    owner.g = 1;
                }
                break;
            }
            case 7: {
                xl child = (xl) target;
                ho mutation = (ho) action;
                mutation.V(child);
                break;
            }
            case 12: {
                u52 transactionLegacy = (u52) target;
                gw superMutation = (gw) action;
                superMutation.s0(transactionLegacy.f);
                break;
            }
            default: {
                v62 offsetListener = (v62) action;
            }
        }
    }

    @Override
    public long b(long time) {
        return ((qf2) target).b(time);
    }

    @Override
    public void c() {
        ((zo0) target).k0().zza();
        ((zo0) target).o0().zza();
    }

    @Override
    public JSONObject d_4(View view) {
        throw null;
    }

    @Override
    public void d(View view) {

    }

    @Override
    public void g(int requestCode, long elapsed) {
        ((pj1) target).d(requestCode, System.currentTimeMillis() - elapsed);

    }

    @Override
    public boolean q(long earliest) {
        // Runs rounds until one round runs nothing: each round asks zza for the earliest value and
        // calls q only on components reporting exactly that value. Returns true if any call in any
        // round returned true.
        boolean executed = false;
        while (true) {
            long current = zza();
            if (current == Long.MIN_VALUE) {
                break;
            }

            boolean databaseChanged = false;
            for (se component : (se[]) target) {
                if (component.zza() == current) {
                    databaseChanged |= component.q(earliest);
                }
            }
            executed |= databaseChanged;
            if (!databaseChanged) {
                break;
            }
        }
        return executed;
    }

    @Override
    public long zza() {
        // Ignores components reporting Long.MIN_VALUE: for 5, MIN_VALUE and 3 it returns 3, and
        // when no component (or an empty array) reports another value, the MAX_VALUE start is
        // turned back into MIN_VALUE.
        long earliest = Long.MAX_VALUE;
        for (se component : (se[]) target) {
            long componentEarliest = component.zza();
            if (componentEarliest != Long.MIN_VALUE) {
                earliest = Math.min(earliest, componentEarliest);
            }
        }
        if (earliest == Long.MAX_VALUE) {
            earliest = Long.MIN_VALUE;
        }
        return earliest;
    }

    @Override
    public fr1 zza_5() {
        return yq1.o(null);
    }


    @Override
    public void zza_4() {
        // Same lock as m, so clearing D never overlaps a replacement in progress.
        synchronized (((ec1) target)) {
            ((ec1) target).D = null;
        }
    }
}
