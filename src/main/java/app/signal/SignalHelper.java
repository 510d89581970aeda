/*
 * Plays many small roles on two untyped fields, primary and secondary, with an integer kind
 * telling some methods which role applies; each method casts the fields to the types its role
 * needs. As an SqlQuery it returns primary as SQL text and binds the secondary Object[] as
 * arguments. As a reference index (kind 14) it keeps two sorted sets, ordered by key and by id,
 * and updates both on every add and remove. Other methods forward query-info results, signal
 * errors and mediation load failures to remote callbacks. Others insert offline pings, unregister
 * a billing receiver, stop an analytics refresh and build paired item lists.
 */
package app.signal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import app.core.AppEventListener;
import app.core.Settings;
import app.core.IterationListener;
import app.core.MediationAdapterHolder;
import app.core.SignalCallback;
import app.core.Flag;
import app.core.ResultListener;
import app.core.ItemLists;
import app.core.ServiceBinder;
import app.core.ResultCallback;
import app.core.ListItem;
import app.core.Flags;
import app.core.MediationListener;
import app.core.EventSource;
import app.core.ListenerEvent;
import app.core.EventInfo;
import app.core.PlaybackListener;
import app.core.DatabaseFunction;
import app.core.OfflinePingStore;
import app.core.IdSet;
import app.core.OfflinePing;
import app.core.AdsRuntime;
import app.core.ExceptionReporter;

import app.runtime.SQLiteEventStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ads.AppLogger;
import app.ads.PingScheduler;
import app.ads.AdsUtil;

import app.model.EntryKey;
import app.model.KeyPath;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.internal.RefreshTask;
import app.analytics.internal.AnalyticsController;
import app.analytics.internal.KeyHolder;

import app.clicks.QueryInfoResult;
import app.clicks.SpellingClickListener;
import app.clicks.ClickHandler;

import app.billing.BillingListener;
import app.billing.BillingReceiver;
import app.billing.util.BillingLogger;
import app.collection.SortedKeySet;
import app.dynamic.Wrapper;
import app.errors.AdFailure;
import app.mediation.MediationLoadCallback;
import app.reference.IdOrder;
import app.reference.KeyOrder;
import app.reference.KeyReference;
import app.sqlite.ProgramHolder;
import app.util.ValuePair;

public class SignalHelper implements SqlQuery, DatabaseFunction, MediationLoadCallback, IterationListener, ListenerEvent, ResultCallback, ResultListener {

    /**
     * Role selector read by dispatch, equals, hashCode and toString; the constructors set it: 0
     * for SQL, 1 pair, 2 billing, 8 app event, 9 list builder, 13 analytics, 14 reference index,
     * or a caller-given value.
     */
    public int kind;
    /**
     * Untyped first value; each method casts it to its own role's type, so calling a method meant
     * for another role throws ClassCastException.
     */
    public Object primary;
    public Object secondary;

    public SignalHelper(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Only kind 14 gets initialised fields here: both sets start empty, with primary ordered by
     * KeyOrder and secondary by IdOrder. Any other kind leaves both fields null.
     */
    public SignalHelper(int kind) {
        this.kind = kind;
        if (kind != 14) {
            return;
        }
        int initialId = KeyReference.initialId;
        // References ordered by key in the primary set and by id in the secondary set
        this.primary = new SortedKeySet<>(Collections.emptyList(), KeyOrder.INSTANCE);
        this.secondary = new SortedKeySet<>(Collections.emptyList(), IdOrder.INSTANCE);
    }

    /**
     * A capacity of 0 gives the immutable Collections.emptyList(), so addToPrimary or
     * addToSecondary on that side throws UnsupportedOperationException. Any other capacity gives a
     * growable ArrayList presized to it.
     */
    public SignalHelper(int primaryCapacity, int secondaryCapacity) {
        this.kind = 9;
        this.primary = primaryCapacity == 0 ? Collections.emptyList() : new ArrayList(primaryCapacity);
        this.secondary = secondaryCapacity == 0 ? Collections.emptyList() : new ArrayList(secondaryCapacity);
    }

    /**
     * Returns this so that calls can be chained before build().
     */
    public SignalHelper addToSecondary(ListItem item) {
        ((List<ListItem>)this.secondary).add(item);
        return this;
    }

    /**
     * Kind 8 passes primary as the event name and secondary as the event data to an
     * AppEventListener. Every other kind only casts the listener to PlaybackListener.
     */
    @Override
    public void dispatch(Object listener) {
        switch (this.kind) {
            case 8:
                String eventName = (String) this.primary;
                String eventData = (String) this.secondary;
                ((AppEventListener) listener).onAppEvent(eventName, eventData);
                return;
            default:
                PlaybackListener playbackListener = (PlaybackListener) listener;
                return;
        }
    }

    /**
     * Looks up each id from the set in the EventSource held in primary, in the set's order.
     */
    @Override
    public void buildSparseArray(Object listener, IdSet ids) {
        SparseArray<EventInfo> events = ((EventSource)this.primary).events;
        PlaybackListener playbackListener = (PlaybackListener) listener;
        SparseArray<EventInfo> array = new SparseArray<EventInfo>(ids.size());

        for (int position = 0; position < ids.size(); ++position) {
            int id = ids.get(position);
            EventInfo info = events.get(id);
            // Every requested id must be present in the source events; a missing one makes
            // requireNonNull throw NullPointerException.
            Objects.requireNonNull(info);
            array.append(id, info);
        }
    }

    /**
     * Reports the result to the SignalCallback in primary and records a "sgs" or "sgf" event
     * through the ClickHandler in secondary.
     */
    @Override
    public void onQueryInfoGenerated(Object result) {
        QueryInfoResult queryInfo = (QueryInfoResult) result;
        Flag<Boolean> flag = Flags.queryInfoEnabled;
        Settings settings = Settings.instance;
        // While the flag is off, the callback only gets an error, and a RemoteException from it is
        // logged as a notice rather than thrown.
        if (!settings.flags.get(flag)) {
            try {
                ((SignalCallback) this.primary).onError("QueryInfo generation has been disabled.");
                return;
            } catch (RemoteException exception) {
                AppLogger.logNotice("QueryInfo generation has been disabled.".concat(exception.toString()));
                return;
            }
        } else {
            try {
                // A null result still counts as success: the callback receives three nulls and the
                // event records request id "-1".
                if (queryInfo == null) {
                    ((SignalCallback) this.primary).onSuccess(null, null, null);
                    ClickHandler.reportEvent((ClickHandler) this.secondary, "sgs", "rid", "-1");
                    return;
                } else {
                    JSONObject jSONObject = null;
                    try {
                        // Unparseable request JSON ends the call with an error and an "sgf" event
                        // with reason "request_invalid".
                        jSONObject = new JSONObject(queryInfo.requestJson);
                    } catch (JSONException jsonException) {
                        AppLogger.logWarning("Failed to create JSON object from the request string.");
                        ((SignalCallback) this.primary).onError("Internal error for request JSON: " + jsonException.toString());
                        ClickHandler.reportEvent((ClickHandler) this.secondary, "sgf", "sgf_reason", "request_invalid");
                        return;
                    }
                    // A missing "request_id" defaults to "", and both absent and empty ids fail
                    // with reason "rid_missing".
                    String requestId = jSONObject.optString("request_id", "");
                    if (TextUtils.isEmpty(requestId)) {
                        AppLogger.logWarning("The request ID is empty in request JSON.");
                        ((SignalCallback) this.primary).onError("Internal error: request ID is empty in request JSON.");
                        ClickHandler.reportEvent((ClickHandler) this.secondary, "sgf", "sgf_reason", "rid_missing");
                        return;
                    }
                    Flag<Boolean> cacheFlag = Flags.requestCachingEnabled;
                    // When caching is on, the request JSON is stored under its id with the current
                    // clock time. The store and prune run under the cache's lock so that
                    // concurrent results cannot interleave them.
                    if (settings.flags.get(cacheFlag).booleanValue()) {
                        SpellingClickListener requestCache = ((ClickHandler) this.secondary).requestCache;
                        String requestJson = queryInfo.requestJson;
                        synchronized (requestCache) {
                            requestCache.entries.put(requestId, new Pair<>(SQLiteEventStore.instance.clock.currentTimeMillis(), requestJson));
                            requestCache.prune();
                        }
                    }
                    Bundle bundle = queryInfo.extras;
                    // getInt returns -1 when the key is absent, so the counter is added only if
                    // the extras do not already carry it.
                    if (((ClickHandler) this.secondary).addCounter && bundle != null && bundle.getInt(((ClickHandler) this.secondary).counterKey, -1) == -1) {
                        bundle.putInt(((ClickHandler) this.secondary).counterKey, ((ClickHandler) this.secondary).counter.get());
                    }
                    // The string is added only when the extras lack it or hold an empty one.
                    if (((ClickHandler) this.secondary).addCachedValue && bundle != null && TextUtils.isEmpty(bundle.getString(((ClickHandler) this.secondary).cachedValueKey))) {
                        // Resolved lazily on first need, then kept on the handler and reused by
                        // later results.
                        if (TextUtils.isEmpty(((ClickHandler) this.secondary).cachedValue)) {
                            ClickHandler handler = (ClickHandler) this.secondary;
                            handler.cachedValue = SQLiteEventStore.instance.adsUtil.resolveString(handler.context, ((ClickHandler) this.secondary).sdkInfo.value);
                        }
                        bundle.putString(((ClickHandler) this.secondary).cachedValueKey, ((ClickHandler) this.secondary).cachedValue);
                    }
                    ((SignalCallback) this.primary).onSuccess(queryInfo.query, queryInfo.requestJson, bundle);
                    ClickHandler.reportEvent((ClickHandler) this.secondary, "sgs", "rid", requestId);
                    return;
                }
            } catch (RemoteException exception) {
                AppLogger.logException("", exception);
            }
        }
    }

    /**
     * Reports the throwable to the exception reporter, records an "sgf" event with the throwable's
     * message as the reason, and then sends an error to the callback. A null message turns into
     * the text "null" in the callback's error string.
     */
    @Override
    public void onSignalError(Throwable throwable) {
        String message = throwable.getMessage();
        AdsRuntime adsRuntime = SQLiteEventStore.instance.adsRuntime;
        // Reporting comes first, so a RemoteException from the callback cannot stop the failure
        // from being recorded.
        ExceptionReporter.forContext(adsRuntime.appContext, adsRuntime.config).report(throwable, "SignalGeneratorImpl.generateSignals");
        ClickHandler.reportEvent((ClickHandler) this.secondary, "sgf", "sgf_reason", message);
        try {
            ((SignalCallback) this.primary).onError("Internal error. ".concat(String.valueOf(message)));
        } catch (RemoteException exception) {
            AppLogger.logException("", exception);
        }
    }

    /**
     * Logs the failure with the adapter's class name. It then notifies the MediationListener in
     * primary three times, in order: with the parcelled error, with code and message, and with the
     * code alone.
     */
    @Override
    public void onLoadFailed(AdFailure failure) {
        try {
            String adapterName = ((MediationAdapterHolder)this.secondary).adapter.getClass().getCanonicalName();
            int code = failure.code;
            String message = failure.message;
            String domain = failure.domain;
            // The capacity is only a size hint: 85 covers the fixed text, plus the lengths of the
            // three variable strings.
            AppLogger.logError(
                    new StringBuilder(String.valueOf(adapterName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length())
                            .append(adapterName)
                            .append("failed to load mediation ad: ErrorCode = ")
                            .append(code)
                            .append(". ErrorMessage = ")
                            .append(message)
                            .append(". ErrorDomain = ")
                            .append(domain)
                            .toString()
            );
            ((MediationListener)this.primary).onLoadFailedWithError(failure.toParcel());
            ((MediationListener)this.primary).onLoadFailedWithMessage(failure.code, failure.message);
            ((MediationListener)this.primary).onLoadFailedWithCode(failure.code);
        } catch (RemoteException exception) {
            AppLogger.logException("", exception);
        }

    }

    /**
     * Removes the pair (key, id) for each key in the set from both index sets.
     */
    public void removeAllEntries(SortedKeySet keys, int id) {
        Iterator<EntryKey> iterator = keys.iterator();

        while (iterator.hasNext()) {
            EntryKey path = iterator.next();
            removeEntry(new KeyReference(path, id));
        }

    }

    /**
     * Binds each element of the secondary array at its position plus one.
     */
    @Override
    public void bindArgs(SqlProgram statement) {
        Object[] args = (Object[])this.secondary;
        // A null array, as set by the String constructor, binds nothing.
        if (args != null) {
            int length = args.length;

            for (int position = 0; position < length; ++position) {
                Object arg = args[position];
                // SQLite argument indices start at 1
                int index = position + 1;
                // For example, {null, 5, "x"} binds null at 1, long 5 at 2 and string "x" at 3.
                if (arg == null) {
                    ((ProgramHolder)statement).delegate.bindNull(index);
                } else {
                    if (arg instanceof byte[]) {
                        byte[] blob = (byte[])arg;
                        ((ProgramHolder)statement).delegate.bindBlob(index, blob);
                        continue;
                    }

                    // Integral types are widened to long and bound with bindLong; String and
                    // Boolean are handled inside this branch too.
                    if (!(arg instanceof Float) && !(arg instanceof Double)) {
                        long value;
                        if (arg instanceof Long) {
                            value = (Long)arg;
                        } else if (arg instanceof Integer) {
                            value = ((Integer)arg).intValue();
                        } else if (arg instanceof Short) {
                            value = ((Short)arg).shortValue();
                        } else if (arg instanceof Byte) {
                            value = ((Byte)arg).byteValue();
                        } else {
                            if (arg instanceof String) {
                                String text = (String)arg;
                                ((ProgramHolder)statement).delegate.bindString(index, text);
                                continue;
                            }

                            if (!(arg instanceof Boolean)) {
                                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                                        + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                            }

                            // Booleans are stored as 1 or 0. Any other type, such as a Character,
                            // throws IllegalArgumentException and leaves the earlier indices
                            // bound.
                            value = (Boolean)arg ? 1L : 0L;
                        }

                        ((ProgramHolder)statement).delegate.bindLong(index, value);
                        continue;
                    }

                    // Float is widened to double, so a value such as 0.1f binds as its double
                    // widening and not as 0.1.
                    double number = arg instanceof Float ? ((Float)arg).floatValue() : (Double)arg;
                    ((ProgramHolder)statement).delegate.bindDouble(index, number);
                }
            }

        }
    }

    /**
     * Runs inside a database function with the store in primary and the ping in secondary. It
     * always returns null.
     */
    @Override
    public Object insertOfflinePing(Object database) {
        OfflinePingStore store = (OfflinePingStore) this.primary;
        OfflinePing ping = (OfflinePing)this.secondary;
        SQLiteDatabase db = (SQLiteDatabase)database;
        Objects.requireNonNull(store);
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.timestamp));
        values.put("gws_query_id", ping.queryId);
        values.put("url", ping.url);
        // The stored state is one less than the ping's eventState.
        values.put("event_state", Integer.valueOf(ping.eventState - 1));
        // The row is inserted before scheduling, so a scheduling failure is only logged and the
        // row stays in the table.
        db.insert("offline_buffered_pings", null, values);
        AdsUtil adsUtil = SQLiteEventStore.instance.adsUtil;
        PingScheduler scheduler = AdsUtil.getPingScheduler(store.context);
        // When no scheduler is available, the row is left in the table and no sender is scheduled.
        if (scheduler != null) {
            try {
                Context context = store.context;
                scheduler.schedulePingSender(new Wrapper<>(context));
            } catch (RemoteException exception) {
                AppLogger.logFailure("Failed to schedule offline ping sender.", exception);
            }
        }

        return null;
    }

    /**
     * Searches the key-ordered primary set, starting from the reference (key, 0).
     */
    public boolean containsEntry(EntryKey key) {
        SortedKeySet references = (SortedKeySet)this.primary;
        KeyReference probe = new KeyReference(key, 0);
        // iteratorFrom starts at the first reference that sorts at or after the probe.
        Iterator iterator = references.map.iteratorFrom(probe);
        boolean found;
        if (!iterator.hasNext()) {
            found = false;
        } else {
            KeyReference first = (KeyReference)((Map.Entry)iterator.next()).getKey();
            // The entry exists when that first reference has the same key. An empty tail means it
            // is absent.
            found = first.key.equals(key);
        }

        return found;
    }

    /**
     * Reads the id-ordered secondary set without changing it.
     */
    public SortedKeySet collectByIndex(int index) {
        SortedKeySet<EntryKey> emptyKeys = EntryKey.emptySet;
        EntryKey emptyKey = new EntryKey(KeyPath.fromSegments(Collections.emptyList()));
        // The probe pairs an empty key path with the id, and the walk starts from the first
        // reference at or after it.
        KeyReference probe = new KeyReference(emptyKey, index);
        SortedKeySet references = (SortedKeySet)this.secondary;
        Iterator iterator = references.map.iteratorFrom(probe);
        SortedKeySet<EntryKey> result = EntryKey.emptySet;

        while(iterator.hasNext()) {
            KeyReference reference = (KeyReference)((Map.Entry)iterator.next()).getKey();
            // References are grouped by id, so the first different id ends the run.
            if (reference.id != index) {
                break;
            }

            // insert returns a new set, so the result must be reassigned.
            result = result.insert(reference.key);
        }

        return result;
    }

    /**
     * Kind 1 acts as a value pair: it equals any ValuePair whose first and second match primary
     * and secondary, with nulls matching only nulls. Other kinds use identity.
     */
    @Override
    public boolean equals(Object other) {
        switch (kind) {
            case 1:
                if (other instanceof ValuePair) {
                    ValuePair pair = (ValuePair) other;
                    Object first = pair.first;
                    if (first == this.primary || first != null && first.equals(this.primary)) {
                        Object second = pair.second;
                        if (second == this.secondary || second != null && second.equals(this.secondary)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.equals(other);
        }
    }

    @Override
    public String getSql() {
        return (String) this.primary;
    }

    public void addAllEntries(SortedKeySet otherLayer, int syncVersion) {
        Iterator<EntryKey> iterator = otherLayer.iterator();

        while(iterator.hasNext()) {
            EntryKey path = iterator.next();
            this.addEntries(path, syncVersion);
        }

    }

    /**
     * Both sets must lose the same reference to stay in step. Each remove returns a set that
     * replaces the field.
     */
    public void removeEntry(KeyReference reference) {
        this.primary = ((SortedKeySet)this.primary).remove(reference);
        this.secondary = ((SortedKeySet)this.secondary).remove(reference);
    }

    /**
     * Like collectByIndex, but it also deletes each collected reference from both sets.
     */
    public SortedKeySet removeByIndex(int index) {
        SortedKeySet<EntryKey> emptyKeys = EntryKey.emptySet;
        EntryKey emptyKey = new EntryKey(KeyPath.fromSegments(Collections.emptyList()));
        KeyReference probe = new KeyReference(emptyKey, index);
        SortedKeySet references = (SortedKeySet)this.secondary;
        Iterator iterator = references.map.iteratorFrom(probe);
        SortedKeySet<EntryKey> result = EntryKey.emptySet;

        while(iterator.hasNext()) {
            KeyReference reference = (KeyReference)((Map.Entry)iterator.next()).getKey();
            if (reference.id != index) {
                break;
            }

            result = result.insert(reference.key);
            // removeEntry reassigns both fields, while this loop keeps walking the set it captured
            // at the start.
            this.removeEntry(reference);
        }

        return result;
    }

    /**
     * Kind 1 hashes as the XOR of both components' hashes, with null counting as 0, matching the
     * pair equality above.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 1:
                Object first = this.primary;
                int hash = first == null ? 0 : first.hashCode();
                Object second = this.secondary;
                // For example, components with hashes 6 and 3 give 6 ^ 3 = 5.
                return hash ^ (second != null ? second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Expects a Context in primary and a BillingReceiver in secondary.
     */
    public void unregisterReceiver() {
        BillingReceiver receiver = (BillingReceiver) this.secondary;
        Context context = (Context) this.primary;
        // The registered flag guards against a second unregister: a repeat call only logs a
        // warning.
        if (receiver.registered) {
            context.unregisterReceiver((BillingReceiver) receiver.manager.secondary);
            receiver.registered = false;
        } else {
            BillingLogger.warn("BillingBroadcastManager", "Receiver is not registered.");
        }

    }

    /**
     * Kind 1 renders as "Pair{" + primary + " " + secondary + "}", for example "Pair{a b}".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return android.support.v4.media.c_2.a("Pair{").append(String.valueOf(this.primary)).append(" ")
                        .append(String.valueOf(this.secondary)).append("}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Inserts the same (key, syncVersion) reference into both sets, so the key and id orders
     * always index identical contents.
     */
    public void addEntries(EntryKey key, int syncVersion) {
        KeyReference reference = new KeyReference(key, syncVersion);
        SortedKeySet primarySet = (SortedKeySet)this.primary;
        // Each insert yields a new map that is wrapped in a fresh set, so both fields are replaced
        // rather than changed in place.
        this.primary = new SortedKeySet<>(primarySet.map.insert(reference, null));
        SortedKeySet secondarySet = (SortedKeySet)this.secondary;
        this.secondary = new SortedKeySet<>(secondarySet.map.insert(reference, null));
    }

    /**
     * The binder is stored in secondary and the service in primary, the reverse of the parameter
     * order.
     */
    public SignalHelper(ServiceBinder binder, IInterface service, int kind) {
        this.kind = kind;
        this.secondary = binder;
        this.primary = service;
    }

    /**
     * The receiver is given this instance at construction.
     */
    public SignalHelper(Context context, BillingListener listener) {
        this.kind = 2;
        this.primary = context;
        this.secondary = new BillingReceiver(this, listener);
    }

    /**
     * Primary stays null until a refresh task is stored; stopRefresh handles that null case.
     */
    public SignalHelper(AnalyticsController controller) {
        this.kind = 13;
        this.secondary = controller;
    }

    /**
     * Kind 0 with null arguments, so bindArgs binds nothing.
     */
    public SignalHelper(String sql) {
        this(sql, null, 0);
    }

    /**
     * verifyState on the controller runs before anything else.
     */
    public void stopRefresh() {
        ((AnalyticsController) this.secondary).verifyState();
        RefreshTask task = (RefreshTask) this.primary;
        // Pending callbacks are removed only when a task has been stored.
        if (task != null) {
            ((AnalyticsController) this.secondary).handler.removeCallbacks(task);
        }

        // The pending flag is cleared only when the refresh feature is enabled.
        if (((AnalyticsController) this.secondary).service.config.isEnabled(null, KeyHolder.refreshFlag)) {
            ((AnalyticsController) this.secondary).service.preferences().refreshPending.set(false);
        }
    }

    /**
     * Wraps the two lists as they are; later adds through this instance change the same lists.
     */
    public ItemLists build() {
        return new ItemLists<>((List) this.primary, (List) this.secondary);
    }

    /**
     * Returns this so that calls can be chained before build().
     */
    public SignalHelper addToPrimary(ListItem item) {
        ((List<ListItem>)this.primary).add(item);
        return this;
    }
}
