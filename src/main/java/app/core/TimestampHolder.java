package app.core;

/** Holds a read position. */
public final class TimestampHolder {

  /**
   * The held position.
   */
  public long timestampUs;

}
