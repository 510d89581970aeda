package app.core;

/** Indicates an object that can delegate method calls to an inner object. */
public interface DelegateTarget {
  /**
   * Implementations may accept only certain types. ListenerDelegate casts the argument to its own
   * class.
   */
  void setDelegate(DelegateTarget delegate);
}
