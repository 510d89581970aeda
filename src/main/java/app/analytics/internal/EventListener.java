/*
 * Callback contract for reporting a named event with its origin and parameter bundle.
 */
package app.analytics.internal;

import android.os.Bundle;

public interface EventListener {
  /**
   * Logs an event.
   */
  void logEvent(String origin, String name, Bundle params);
}
