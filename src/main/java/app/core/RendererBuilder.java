/*
 * Gathers modules into untyped fields and turns them into one of two components. buildComponent
 * needs root as an AppModule and source as a ClientModule, and creates defaults for a null
 * navigation, clock or event sink. build needs source as a RequestModule and navigation as a
 * LoaderModule; it treats root as the parent AppComponentImpl and creates fresh modules for the
 * rest. Every field is cast to the type its build path expects, so how the builder was set up must
 * match the path used.
 */
package app.core;

import java.util.List;

public final class RendererBuilder implements ComponentBuilder {
    public Object clock;
    public Object eventSink;
    public Object root;
    public Object source;

    public Object navigation;

    public RendererBuilder(app.render.RenderRoot root, app.text.TextSource source, List navigation, app.events.EventClock clock, app.io.OutputSink eventSink) {
      this.root = root;
       this.source = source;
       this.navigation = navigation;
        this.clock = clock;
       this.eventSink = eventSink;
    }

        public RendererBuilder(AppComponentImpl root) {
            this.root = root;

    }

     public RendererBuilder() {
        }


    @Override
    public ComponentBuilder setEventSink(EventSink sink) {
        this.eventSink = sink;
        return this;
    }

    @Override
    public ComponentBuilder setClock(ClockSource clockSource) {
        this.clock = clockSource;
        return this;
    }


    public AppComponent buildComponent() {
        BuilderChecks.requireSet((AppModule) this.root, AppModule.class);
        BuilderChecks.requireSet((ClientModule) this.source, ClientModule.class);
        // Null optional modules are replaced with fresh default instances.
        if ((androidx.navigation.t_2) this.navigation == null) {
            this.navigation = new androidx.navigation.t_2();
        }
        if ((app.overlay.ClockModule) this.clock == null) {
            this.clock = new app.overlay.ClockModule();
        }
        if ((androidx.emoji2.text.l_2) this.eventSink == null) {
            this.eventSink = new androidx.emoji2.text.l_2();
        }
        return new AppComponentImpl((AppModule) this.root, (ClientModule) this.source, (androidx.navigation.t_2) this.navigation, (app.overlay.ClockModule) this.clock, (androidx.emoji2.text.l_2) this.eventSink);
    }
    @Override
    public Object build() {
        BuilderChecks.requireSet((RequestModule) this.source, RequestModule.class);
        BuilderChecks.requireSet((LoaderModule) this.navigation, LoaderModule.class);
        // Clock and event sink pass through as set, so they stay null unless the setters were
        // called.
        return new RequestComponent((AppComponentImpl) this.root, new androidx.navigation.t_2(), new app.overlay.ClockModule(), new ServiceModule(), new app.compat.Holder(null), (RequestModule) this.source, (LoaderModule) this.navigation, new app.graph.GraphDefaults(), null, (ClockSource) this.clock, (EventSink) this.eventSink);
    }
}
