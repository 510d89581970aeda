/*
 * Exposes ConsoleLogger's fully qualified class name as a shared string constant.
 */
package logging;

public class LogTags {
    public static final String loggerName = ConsoleLogger.class.getName();
}
