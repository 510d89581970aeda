package logging2;

public class StateException extends RuntimeException {
  // Prints its own stack trace as soon as it is created.
  public StateException() {
    printStackTrace();
  }

  public StateException(String message) {
    super(message);
  }
}
