package logging2;

import java.security.AccessControlException;

import logging.ConsoleLogger;

import logging.LogTags;

public abstract class Logger {

  /**
   * Returns a logger for the given class. On first use the shared logger is created from the
   * class named by the "logger" system property, or {@link logging.LogTags#loggerName} if it is
   * unset; if that fails, a {@link logging.ConsoleLogger} is used.
   *
   * @param type the class to log for
   * @return the logger
   */
  public static final Logger getLogger(Class type) {
    // Double-checked creation of the shared logger; the field is not volatile, so the unlocked
    // read relies on the lock for visibility only inside the block.
    if (logger == null) {
      synchronized (Logger.class) {
        if (logger == null) {
          String loggerName = LogTags.loggerName;
          try {
            // The "logger" system property overrides the default class name.
            loggerName = System.getProperty("logger", loggerName);
            logger = (Logger) Class.forName(loggerName).newInstance();
          } catch (IllegalAccessException e) {
            // Every handled failure falls back to a console logger and records the class name that
            // failed.
            logger = new ConsoleLogger();
            logger.warning("Could not instantiate logger " + loggerName + " using default");
          } catch (InstantiationException e) {
            logger = new ConsoleLogger();
            logger.warning("Could not instantiate logger " + loggerName + " using default");
          } catch (AccessControlException e) {
            logger = new ConsoleLogger();
            logger.warning("Could not instantiate logger " + loggerName + " using default");
          } catch (ClassNotFoundException e) {
            logger = new ConsoleLogger();
            logger.warning("Could not instantiate logger " + loggerName + " using default");
          }
        }
      }
    }

    return logger.forClass(type);
  }

  public abstract Logger forClass(Class type);

  public abstract void error(final Object message, Throwable t);

  public abstract void warning(final Object message);

  public abstract void info(final Object message);

  public void setSilent(boolean isSilent) {
    // Do nothing by default
  }

  public static Logger logger = null;
}
