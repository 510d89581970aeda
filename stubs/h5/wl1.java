/*
 * Replaces an ads SDK internal (obfuscated; play-services-ads not served, a copy of Guava's
 * splitting iterator) that app/ui/CodecStrings.java makes with (strategy, splitter, sequence) and
 * hands out as an Iterator. It yields nothing: the splitter type carries no rule to split by.
 */
package h5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class wl1 implements Iterator<Object> {
    public wl1(Object strategy, wa_2 splitter, CharSequence sequence) {
    }

    @Override
    public boolean hasNext() {
        // Always false here; Guava's splitting iterator yields the split pieces.
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
