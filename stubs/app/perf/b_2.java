/*
 * Replaces firebase-perf's FirebasePerformance (not served) with what app/perf/PerfFactory.java and
 * PerfInitializer.java use: its constructor and its logger f.
 */
package app.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import p9.i_2;

public class b_2 {
    public static f9.a_2 f;

    /**
     * Ignores every argument. FirebasePerformance's constructor uses them to set up its config and
     * collection.
     */
    public b_2(FirebaseApp app, Provider<i_2> configComponent, FirebaseInstallationsApi installations, Provider<TransportFactory> transport, RemoteConfigManager remoteConfigManager, d9.a_2 configResolver, GaugeManager gaugeManager) {
    }
}
