/*
 * Builds a b_2 from seven injected providers. The constructor only stores the providers. Each
 * get() call resolves all seven in the order b_2's constructor takes them and returns a new b_2,
 * so nothing is cached here and repeated calls give distinct instances. The configuration
 * component and the transport factory arrive as lazy providers and are passed through still
 * wrapped, so b_2 receives providers for them rather than ready values.
 */
package app.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import p9.i_2;

public final class PerfFactory implements javax.inject.Provider {
    /**
     * Stores the providers without calling any of them, so no dependency is resolved until get();
     * the fields are final and set only here.
     */
    public PerfFactory(javax.inject.Provider<FirebaseApp> appProvider, javax.inject.Provider<com.google.firebase.inject.Provider<i_2>> configComponentProvider, javax.inject.Provider<FirebaseInstallationsApi> installationsProvider, javax.inject.Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider, javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider, javax.inject.Provider<d9.a_2> configResolverProvider, javax.inject.Provider<GaugeManager> gaugeManagerProvider) {
        super();
        this.appProvider = appProvider;
        this.configComponentProvider = configComponentProvider;
        this.installationsProvider = installationsProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configResolverProvider = configResolverProvider;
        this.gaugeManagerProvider = gaugeManagerProvider;
    }

    @Override
    public Object get() {
        FirebaseApp app = this.appProvider.get();
        com.google.firebase.inject.Provider<i_2> configComponent = this.configComponentProvider.get();
        FirebaseInstallationsApi installations = this.installationsProvider.get();
        com.google.firebase.inject.Provider<TransportFactory> transport = this.transportProvider.get();
        RemoteConfigManager remoteConfigManager = this.remoteConfigManagerProvider.get();
        d9.a_2 configResolver = this.configResolverProvider.get();
        GaugeManager gaugeManager = this.gaugeManagerProvider.get();
        return new b_2(app, configComponent, installations, transport, remoteConfigManager, configResolver, gaugeManager);
    }

    /**
     * These hold the providers themselves, not resolved values.
     */
    public final javax.inject.Provider<FirebaseApp> appProvider;
    public final javax.inject.Provider<com.google.firebase.inject.Provider<i_2>> configComponentProvider;
    public final javax.inject.Provider<FirebaseInstallationsApi> installationsProvider;
    public final javax.inject.Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider;
    public final javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider;
    public final javax.inject.Provider<d9.a_2> configResolverProvider;
    public final javax.inject.Provider<GaugeManager> gaugeManagerProvider;
}
