/*
 * Wraps an HttpURLConnection and passes request and response data to one NetworkRequestMetric,
 * supplied by the caller, as the connection is used. The start time is taken by the first call to
 * connect or recordRequestMethod, and the response start by the first call to getResponseCode or
 * getResponseMessage. When a wrapped call inside a try throws IOException, a Timer reading goes to
 * the metric, the metric goes to NetworkMetricsLogger.c, and the same exception is rethrown.
 * Non-null streams come back wrapped in InstrumentedInputStream or InstrumentedOutputStream
 * sharing the metric and Timer.
 */
package perf.network;

import android.util.Log;

import app.perf2.PerformanceLogger;
import g9.NetworkRequestMetric;
import m9.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.Objects;

/** Instrumentation wrapper for HttpURLConnection. */
public class InstrumentedHttpUrlConnection {

  public static final PerformanceLogger logger = PerformanceLogger.getInstance();

  public final HttpURLConnection connection;
  public final NetworkRequestMetric metrics;
  /**
   * Holds -1 until the first connect or recordRequestMethod, which calls timer.c() and then takes
   * timer.v. Later calls see a value and leave it as is.
   */
  public long startTimeUs = -1;
  /**
   * Holds -1 until the first getResponseCode or getResponseMessage. Both check it, so only the
   * earlier of the two sets the reading.
   */
  public long responseStartUs = -1;
  public final Timer timer;

  public void connect() throws IOException {
    if (startTimeUs == -1) {
      timer.c();
      startTimeUs = timer.v;
      metrics.h(startTimeUs);
    }

    try {
      connection.connect();
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }
  }

  /**
   * Runs before each response read, so the start time and method are set even if connect was never
   * called on this wrapper.
   */
  public final void recordRequestMethod() {
    if (startTimeUs == -1) {
      timer.c();
      startTimeUs = timer.v;
      metrics.h(startTimeUs);
    }
    String requestMethod = getRequestMethod();

    // If the developer doesn't set a request method on the HttpUrlConnection object, GET is used
    // as default unless if output will be written to the URL in which case POST is used.
    if (requestMethod != null) {
      metrics.c(requestMethod);
    } else if (isDoOutput()) {
      metrics.c("POST");
    } else {
      metrics.c("GET");
    }
  }

  public InstrumentedHttpUrlConnection(
      HttpURLConnection connection, Timer timer, NetworkRequestMetric metricsBuilder) {
    this.connection = connection;
    this.metrics = metricsBuilder;
    this.timer = timer;
    this.metrics.q(this.connection.getURL().toString());
  }

  public Object getContent() throws IOException {
    recordRequestMethod();
    metrics.e(connection.getResponseCode());

    Object content;
    try {
      content = connection.getContent();
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }

    // An InputStream is wrapped with the same metric and Timer for further reading. A non-stream
    // result needs no further reading, so its type, length and a Timer reading go to the metric
    // and b is called at once.
    if (content instanceof InputStream) {
      metrics.j(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.j(connection.getContentType());
      metrics.l(connection.getContentLength());
      metrics.n(timer.a());
      metrics.b();
    }

    return content;
  }

  /**
   * Same steps as getContent. The wrapped connection returns the first match among the given
   * classes, or null if none is supported; null is not an InputStream and takes the else branch.
   */
  public Object getContentWithTypes(Class[] types) throws IOException {
    recordRequestMethod();
    metrics.e(connection.getResponseCode());

    Object content;
    try {
      content = connection.getContent(types);
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }

    if (content instanceof InputStream) {
      metrics.j(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.j(connection.getContentType());
      metrics.l(connection.getContentLength());
      metrics.n(timer.a());
      metrics.b();
    }

    return content;
  }

  public boolean isDoOutput() {
    return connection.getDoOutput();
  }

  /**
   * Never throws. An IOException from the response code is logged at debug level, and only when
   * the logger is enabled, before the error stream is fetched.
   */
  public InputStream getErrorStream() {
    recordRequestMethod();
    try {
      metrics.e(connection.getResponseCode());
    } catch (IOException e) {
      if (logger.enabled) {
        Objects.requireNonNull(logger.logger);
        Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
      }
    }
    InputStream input = connection.getErrorStream();
    // HttpURLConnection.getErrorStream yields null when there is no error body; null is returned
    // unwrapped.
    return (input != null) ? new InstrumentedInputStream(input, metrics, timer) : input;
  }

  /**
   * The response code and content type are read outside the try, so an IOException from them skips
   * the failure path; only getInputStream itself is covered.
   */
  public InputStream getInputStream() throws IOException {
    recordRequestMethod();
    metrics.e(connection.getResponseCode());
    metrics.j(connection.getContentType());
    try {
      InputStream input = connection.getInputStream();
      return new InstrumentedInputStream(input, metrics, timer);
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }
  }

  /**
   * Does not call recordRequestMethod, so opening the body stream alone leaves the start time and
   * method unset.
   */
  public OutputStream getOutputStream() throws IOException {
    try {
      OutputStream output = connection.getOutputStream();
      return new InstrumentedOutputStream(output, metrics, timer);
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }
  }

  public Permission getPermission() throws IOException {
    try {
      return connection.getPermission();
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return connection.equals(obj);
  }

  @Override
  public int hashCode() {
    return connection.hashCode();
  }

  public String getRequestMethod() {
    return connection.getRequestMethod();
  }

  public int getResponseCode() throws IOException {
    recordRequestMethod();
    if (responseStartUs == -1) {
      responseStartUs = timer.a();
      metrics.p(responseStartUs);
    }
    try {
      int responseCode = connection.getResponseCode();
      metrics.e(responseCode);
      return responseCode;
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }
  }

  public String getResponseMessage() throws IOException {
    recordRequestMethod();
    if (responseStartUs == -1) {
      responseStartUs = timer.a();
      metrics.p(responseStartUs);
    }
    try {
      String responseMessage = connection.getResponseMessage();
      metrics.e(connection.getResponseCode());
      return responseMessage;
    } catch (IOException e) {
      metrics.n(timer.a());
      NetworkMetricsLogger.c(metrics);
      throw e;
    }
  }

  @Override
  public String toString() {
    return connection.toString();
  }
}
