/*
 * Several collector and parser interfaces share one class, and the static fields are separate
 * instances for each role. readValue turns two percentage numbers into a PercentPoint scaled by
 * the given factor. ATTRIBUTES lists style attribute ids for a styled widget.
 */
package app.widget;

import com.cydaria.cydariaVocab.R;

import app.support.Listener;
import app.support.Serializable2;
import app.support.IntArrayHandler;
import app.support.Recyclable;

import java.util.LinkedHashSet;

import app.parser.LazyValue;

import app.geometry.PercentPoint;

import app.construct.ComponentParameter;
import app.construct.ComponentAware;

import app.json.JsonReader;
import app.json.JsonParseException;

public class PercentPointParser implements Serializable2, Listener, LazyValue, ComponentAware {
    public static final PercentPointParser VALUE_PARSER = new PercentPointParser();
    public static final PercentPointParser POINT_PARSER = new PercentPointParser();
    public static final int[] ATTRIBUTES = new int[] { R.attr.isw_active_tint_icon_left,
            R.attr.isw_active_tint_icon_right, R.attr.isw_background_color, R.attr.isw_default_selection,
            R.attr.isw_icon_left, R.attr.isw_icon_right, R.attr.isw_icon_size, R.attr.isw_inactive_tint_icon_left,
            R.attr.isw_inactive_tint_icon_right, R.attr.isw_thumb_color_left, R.attr.isw_thumb_color_right };
    public static final IntArrayHandler INT_ADAPTER = new IntArrayHandler(2);
    public static final PercentPointParser SET_PARSER = new PercentPointParser();

    public PercentPointParser() {}

    public PercentPointParser(ComponentParameter parameter) {}

    @Override
    public Object createSet() {
        // LinkedHashSet keeps elements in insertion order.
        return new LinkedHashSet();
    }

    @Override
    public void release(Object obj) {
        ((Recyclable) obj).recycle();
    }

    @Override
    public Object getDefaultValue() {
        // The value is returned boxed as Integer -1.
        return -1;
    }

    @Override
    public Object readValue(JsonReader reader, float scale) throws JsonParseException {
        // The two numbers may be wrapped in an array; the array is opened only when peek() returns
        // 1, and closed at the end in the same case.
        boolean startArray = reader.peek() == 1;
        if (startArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after the first two are skipped, so [50, 20, 7] reads as (50, 20).
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (startArray) {
            reader.endArray();
        }
        // With [50, 20] and scale 2, the point is (1.0, 0.4).
        return new PercentPoint(x / 100.0f * scale, y / 100.0f * scale);
    }
}
