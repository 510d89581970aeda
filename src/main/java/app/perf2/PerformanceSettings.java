/*
 * One class implements several provider, creator, handler and collector interfaces, and each
 * static field is a separate instance used for a different role. sharedInstance is created and
 * read by PerformanceLogger under a lock on this class. Each method is self-contained: it creates
 * a sorted set, disposes an object, parses a JSON value, reads a configured limit or builds
 * adapters.
 */
package app.perf2;

import app.support.DefaultValueProvider;
import app.support.Collector;
import app.support.ValueCreator;
import app.support.ObjectFactory;
import app.support.IntAdapter;
import app.support.ResourceIds;
import app.support.TypeAdapterFactory;
import app.support.Disposable;
import app.support.LongAdapter;
import app.support.TypeAdapter;
import app.support.ListAdapter;
import app.support.MetricsHolder;

import java.util.TreeSet;

import app.config.ConfigHolder;

import app.analytics.internal.ValueHandler;
import app.analytics.internal.TypedKey;
import app.analytics.internal.KeyHolder;

import app.parser.LazyValue;
import app.parser.ValueUtils;

import app.json.JsonReader;
import app.json.JsonParseException;

import app.construct.ComponentParameter;
import app.construct.ComponentAware;

public class PerformanceSettings implements DefaultValueProvider, ValueCreator, ObjectFactory, Collector, ValueHandler, LazyValue, ComponentAware {

    public static final PerformanceSettings BOOLEAN_CONVERTER = new PerformanceSettings();
    public static final TypeAdapterFactory INT_FACTORY = new TypeAdapterFactory(0);
    public static final ValueHandler FLOAT_CONVERTER = new PerformanceSettings();
    public static final TypeAdapterFactory ARRAY_FACTORY = new TypeAdapterFactory(2);
    public static final PerformanceSettings STRING_CONVERTER = new PerformanceSettings();
    public static final PerformanceSettings NUMBER_CONVERTER = new PerformanceSettings();
    public static final PerformanceSettings SET_CONVERTER = new PerformanceSettings();
    public static final PerformanceSettings LIST_CONVERTER = new PerformanceSettings();
    /**
     * Left null here, and only assigned inside a block that locks this class.
     */
    public static PerformanceSettings sharedInstance;

    public PerformanceSettings() {}

    public PerformanceSettings(ComponentParameter parameter) {}

    @Override
    public Object createSet() {
        // A TreeSet keeps elements in sorted order, so its elements must be mutually comparable.
        return new TreeSet();
    }

    @Override
    public void release(Object obj) {
        ((Disposable) obj).dispose();
    }

    @Override
    public MetricsHolder getDefaultValue() {
        return null;
    }

    @Override
    public Object readValue(JsonReader reader, float mScale) throws JsonParseException {
        // Parsing and scaling are left entirely to ValueUtils.parseValue.
        return ValueUtils.parseValue(reader, mScale);
    }

    @Override
    public Object getDefaultLimit() {
        TypedKey<Long> key = KeyHolder.LIMIT_KEY;
        // The configured limit is cast to int and returned boxed as an Integer.
        return Integer.valueOf((int) ConfigHolder.INSTANCE.getConfig().getLimit());
    }

    @Override
    public TypeAdapter[] createAdapters() {
        int resourceId = ResourceIds.BASE_ID;
        // A new array is built on each call, always in the order list, int, long.
        return new TypeAdapter[]{new ListAdapter(), new IntAdapter(0), new LongAdapter(0)};
    }
}
