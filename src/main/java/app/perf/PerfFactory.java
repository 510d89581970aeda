package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import p9.i_2;

import t3.g;

import v8.e_2;

/**
 * Builds a b_2 from seven providers; each provider is read on every get() call, so nothing is
 * cached here.
 */
public final class PerfFactory implements rc.a_2 {
    /**
     * The providers are stored as given; none is read until get() runs.
     */
    public PerfFactory(rc.a_2<d7.d_2> appProvider, rc.a_2<u8.b_2<i_2>> configComponentProvider, rc.a_2<e_2> installationsProvider, rc.a_2<u8.b_2<g>> transportProvider, rc.a_2<RemoteConfigManager> remoteConfigManagerProvider, rc.a_2<d9.a_2> configResolverProvider, rc.a_2<GaugeManager> gaugeManagerProvider) {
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
        // The providers are read in constructor order, and the values are passed to b_2 in that
        // same order, so a change to b_2's parameter order must be made here too.
        d7.d_2 app = this.appProvider.get();
        u8.b_2<i_2> configComponent = this.configComponentProvider.get();
        e_2 installations = this.installationsProvider.get();
        u8.b_2<g> transport = this.transportProvider.get();
        RemoteConfigManager remoteConfigManager = this.remoteConfigManagerProvider.get();
        d9.a_2 configResolver = this.configResolverProvider.get();
        GaugeManager gaugeManager = this.gaugeManagerProvider.get();
        return new b_2(app, configComponent, installations, transport, remoteConfigManager, configResolver, gaugeManager);
    }

    public final rc.a_2<d7.d_2> appProvider;
    public final rc.a_2<u8.b_2<i_2>> configComponentProvider;
    public final rc.a_2<e_2> installationsProvider;
    public final rc.a_2<u8.b_2<g>> transportProvider;
    public final rc.a_2<RemoteConfigManager> remoteConfigManagerProvider;
    public final rc.a_2<d9.a_2> configResolverProvider;
    public final rc.a_2<GaugeManager> gaugeManagerProvider;
}
