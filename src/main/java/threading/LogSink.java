/*
 * Abstract log destination with a single global, replaceable static instance.
 */
package threading;

import wd.s_2;

public abstract class LogSink {
    public static LogSink instance;

    public abstract void log(s_2.a_2 level, String logTag, String msg);
}
