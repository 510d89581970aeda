/*
 * Implements four unrelated interfaces with inert behaviour: d answers null, zza_3 answers -1, a
 * draws nothing, and b hands out a fresh empty ArrayDeque on each call. No method keeps state, so
 * INSTANCE and INSTANCE_P0 behave the same and can be shared.
 */
package app.perf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import h5.am1;
import h5.bq0;
import h5.cf0;
import h5.ew;

import java.util.ArrayDeque;

import x9.e_2;
import x9.m_2;

public class NoOpTrace implements dc.a_2, am1, q5.d_2, m_2 {
    public static final int ZERO = 0;
    public static final ew DEFAULT_POOL = new ew(0);
    public static final bq0 DEFAULT_QUEUE = new bq0(1);
    public static final cf0 DEFAULT_CONFIG = new cf0(3);
    public static final NoOpTrace INSTANCE = new NoOpTrace();
    public static final q5.d_2 INSTANCE_P0 = new NoOpTrace();

    public NoOpTrace() {}

    /**
     * The argument is ignored, so this builds the same inert object as the no-argument
     * constructor.
     */
    public NoOpTrace(e_2 parameter) {}

    @Override
    public String d(String cacheKey, String defaultValue) {
        return null;
    }

    @Override
    public Object zza_3() {
        return -1;
    }

    @Override
    public void a(Paint paint, RectF viewBounds, Canvas canvas) {
    }

    @Override
    public Object b() {
        return (Object)(new ArrayDeque());
    }
}
