package app.analytics.internal;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.android.gms.common.util.ProcessUtils;

import java.util.Objects;

public final class LogTask implements Runnable {
    public final e1_2 owner;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public void run() {
        r1_2 persistedConfig = owner.v.p();
        if (persistedConfig.j()) {
            e1_2 logger = owner;
            if (logger.x == '\u0000') {
                e_2 settings = logger.v.B;
                if (settings.y == null) {
                    synchronized (settings) {
                        if (settings.y == null) {
                            ApplicationInfo applicationInfo = settings.v.v.getApplicationInfo();
                            String currentProcess = ProcessUtils.getMyProcessName();
                            if (applicationInfo != null) {
                                settings.y = Boolean.valueOf(applicationInfo.processName != null && applicationInfo.processName.equals(currentProcess));
                            }
                            if (settings.y == null) {
                                settings.y = Boolean.TRUE;
                                settings.v.c().A.a("My process not in the list of running processes");
                            }
                        }
                    }
                }
                char c;
                if (settings.y) {
                    Objects.requireNonNull(logger.v);
                    c = 'C';
                } else {
                    Objects.requireNonNull(logger.v);
                    c = 'c';
                }
                logger.x = c;
            }
            if (logger.y < 0) {
                logger.v.B.m();
                logger.y = 42004;
            }
            char charAt = "01VDIWEA?".charAt(this.level);
            char c = logger.x;
            long prefixNumber = logger.y;
            String formatted = e1_2.v(true, this.message, this.arg1, this.arg2, this.arg3);
            StringBuilder sb = new StringBuilder(String.valueOf(formatted).length() + 24);
            sb.append("2");
            sb.append(charAt);
            sb.append(c);
            sb.append(prefixNumber);
            sb.append(":");
            sb.append(formatted);
            String entry = sb.toString();
            if (entry.length() > 1024) {
                entry = entry.substring(0, 1024);
            }
            o1_2 sampledLog = persistedConfig.y;
            if (sampledLog != null) {
                sampledLog.e.g();
                if (sampledLog.e.n().getLong(sampledLog.a, 0L) == 0) {
                    sampledLog.a();
                }
                String str = entry == null ? "" : entry;
                long count = sampledLog.e.n().getLong(sampledLog.b, 0L);
                if (count <= 0) {
                    SharedPreferences.Editor edit = sampledLog.e.n().edit();
                    edit.putString(sampledLog.c, str);
                    edit.putLong(sampledLog.b, 1L);
                    edit.apply();
                    return;
                }
                // Reservoir sampling: keep this entry with probability 1 / (count + 1).
                long nextLong = sampledLog.e.v.s().e0().nextLong();
                SharedPreferences.Editor edit2 = sampledLog.e.n().edit();
                if ((nextLong & Long.MAX_VALUE) < Long.MAX_VALUE / (count + 1)) {
                    edit2.putString(sampledLog.c, str);
                }
                edit2.putLong(sampledLog.b, count + 1);
                edit2.apply();
                return;
            }
            return;
        }
        Log.println(6, owner.u(), "Persisted config not initialized. Not logging error/warn");
    }

    public LogTask(e1_2 owner, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.owner = owner;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
