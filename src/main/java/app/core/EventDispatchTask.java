/*
 * Runs one of two jobs, chosen by mode. Mode 0 hands a request and its callback to the
 * dispatcher's handler. Mode 1 processes an analytics event for an app. Referrer-sourced "_cmp"
 * events are renamed "_cmpx" first. When the rules-engine flag is on and a rules engine is cached
 * for the package, the event passes through it; the engine may edit the event and create extra
 * ones, which are processed too. The three object fields change meaning with the mode, so each
 * constructor must match its branch in run.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.AnalyticsConfig;
import app.analytics.AppInfo;
import app.analytics.ConfigFlag;
import app.analytics.ConfigFlags;
import app.analytics.ConfigStore;
import app.analytics.Event;
import app.analytics.EventConverter;
import app.analytics.EventParams;
import app.analytics.EventServiceBinder;
import app.analytics.Services;
import app.events.EventNames;
import app.rules.RulesEngine;
import app.rules.RulesEvent;
import app.rules.RulesException;
import app.rules.RulesFeature;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class EventDispatchTask implements Runnable {
    public final Object target;
  public final Object argument;
  public final Object extra;
   /**
    * 0 selects request dispatch; any other value, set to 1 by the event constructor, selects event
    * processing.
    */
   public final int mode;

    public EventDispatchTask(EventServiceBinder binder, Event event, AppInfo app) {
        this.mode = 1;
        this.extra = binder;
        this.target = event;
       this.argument = app;
    }

    public EventDispatchTask(RequestDispatcher dispatcher, Request request, ResponseCallback callback) {
        this.mode = 0;
        this.target = dispatcher;
        this.argument = request;
        this.extra = callback;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                Request request = (Request) this.argument;
                ResponseCallback callback = (ResponseCallback) this.extra;
                Objects.requireNonNull(dispatcher);
                int level = Platform.sdkLevel;
                dispatcher.handler.handle(request, callback);
                return;
            }
            default: {
                EventServiceBinder binder = (EventServiceBinder) this.extra;
                Event event = (Event) this.target;
                Objects.requireNonNull(binder);
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is rebuilt as "_cmpx" with the same params, origin and timestamp; other events
                // pass through unchanged.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    // Null or empty params skip the check, so the getString lookup never runs on
                    // missing params.
                    if (params != null && params.bundle.size() != 0) {
                        String string = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            binder.manager.logger().info.logArg("Event has been filtered ", event.toString());
                            event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                RulesFeature.enabled();
                AnalyticsConfig config = ((EventServiceBinder) this.extra).manager.config();
                ConfigFlag<Boolean> rulesFlag = ConfigFlags.rulesEngine;
                RulesEngine engine = null;
                // With the rules flag off, control skips this whole block and reaches the plain
                // processing at the end of run.
                if (config.isEnabled(null, rulesFlag)) {
                    EventServiceBinder service = (EventServiceBinder) this.extra;
                    AppInfo app = (AppInfo) this.argument;
                    ConfigStore store = service.manager.configStore;
                    Services.checkInitialized(store);
                    // Without a rules config for the package, the event is processed unchanged
                    // right after this block.
                    if (store.hasRulesConfig(app.packageName)) {
                        service.manager.logger().verbose.logArg("EES config found for", app.packageName);
                        ConfigStore rulesStore = service.manager.configStore;
                        Services.checkInitialized(rulesStore);
                        String packageName = app.packageName;
                        RulesFeature.enabled();
                        // The flag is rechecked through the store's own config, and an empty
                        // package name never reaches the cache, which leaves engine null.
                        if (rulesStore.service.config.isEnabled(null, rulesFlag) && !TextUtils.isEmpty(packageName)) {
                            engine = rulesStore.rulesCache.get(packageName);
                        }

                        if (engine != null) {
                                boolean applied = false;
                                try {
                                    Bundle bundle = event.params.toBundle();
                                    // Copies the params into a map, dropping null values, to serve
                                    // as the rules event's input.
                                    HashMap<String, Object> values = new HashMap<>();
                                    for (String key : bundle.keySet()) {
                                        Object value = bundle.get(key);
                                        if (value != null) {
                                            values.put(key, value);
                                        }
                                    }
                                    // Uses the mapped event name when EventNames knows one,
                                    // otherwise the raw name.
                                    String name = EventNames.lookup(event.name);
                                    if (name == null) {
                                        name = event.name;
                                    }
                                    applied = engine.evaluate(new RulesEvent(name, event.timestamp, values));
                                } catch (RulesException e) {
                                    // On a rules error applied stays false, so the original event
                                    // is still processed below, after the not-applied log.
                                    service.manager.logger().error.logArgs("EES error. appId, eventName", app.appId, event.name);
                                }
                                // When the rules applied, the possibly edited event is processed
                                // first, then each event the engine created, all for the same app.
                                if (applied) {
                                    if (engine.hasEditedEvent()) {
                                        service.manager.logger().verbose.logArg("EES edited event", event.name);
                                        event = EventConverter.fromRulesEvent((RulesEvent) engine.state.currentEvent);
                                    }
                                    // prepare is called before every processEvent in this method.
                                    service.manager.prepare();
                                    service.manager.processEvent(event, app);
                                    if (!engine.state.createdEvents.isEmpty()) {
                                        for (RulesEvent created : (List<RulesEvent>) engine.state.createdEvents) {
                                            service.manager.logger().verbose.logArg("EES logging created event", created.name);
                                            Event createdEvent = EventConverter.fromRulesEvent(created);
                                            service.manager.prepare();
                                            service.manager.processEvent(createdEvent, app);
                                        }
                                    }
                                    // Returning here keeps the event from being processed a second
                                    // time by the plain path below.
                                    return;
                                }
                            service.manager.logger().verbose.logArg("EES was not applied to event", event.name);

                        } else {
                            service.manager.logger().verbose.logArg("EES not loaded for", app.packageName);
                                }
                    }
                    service.manager.prepare();
                    service.manager.processEvent(event, app);
                    return;
                }
                // Rules flag off: the event, possibly renamed, goes straight to the manager.
                EventServiceBinder fallbackService = (EventServiceBinder) this.extra;
                AppInfo fallbackApp = (AppInfo) this.argument;
                fallbackService.manager.prepare();
                fallbackService.manager.processEvent(event, fallbackApp);
                return;
            }
        }
    }
}
