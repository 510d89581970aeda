/*
 * Wraps a Callback and feeds a NetworkRequestMetric, built per instance from the given PerfConfig,
 * before the delegate runs. On failure, the request's URL text and method (each only when
 * non-null), the start time and a Timer reading go to the metric, which then goes to
 * NetworkMetricsLogger.c. A response goes, with the metric, the start time and a reading, to
 * FirebasePerfOkHttpClient.a.
 */
package perf.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import g9.NetworkRequestMetric;
import l9.PerfConfig;
import m9.Timer;
import wd.Call;
import wd.Callback;
import wd.HttpUrl;
import wd.Request;
import wd.RealCall;
import wd.Response;

/** Instrumentation wrapper for Callback. */
public class InstrumentedCallback implements Callback {
  public final Callback delegate;
  public final NetworkRequestMetric metrics;
  public final long startTimeUs;
  public final Timer timer;

  public InstrumentedCallback(Callback delegate, PerfConfig perfConfig, Timer timer, long startTimeUs) {
    this.delegate = delegate;
    this.metrics = new NetworkRequestMetric(perfConfig);
    this.startTimeUs = startTimeUs;
    this.timer = timer;
  }

  @Override
  public void onFailure(Call call, IOException ioException) {
    Request request = ((RealCall) call).x;

    if (request != null) {
      HttpUrl url = request.a;
      if (url != null) {
        metrics.q(url.s().toString());
      }

      String method = request.b;
      if (method != null) {
        metrics.c(method);
      }
    }
    metrics.h(startTimeUs);
    metrics.n(timer.a());
    NetworkMetricsLogger.c(metrics);
    delegate.onFailure(call, ioException);
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Read once, before the helper and the delegate run, so their work cannot shift the value
    // passed.
    long timeUs = timer.a();
    FirebasePerfOkHttpClient.a(response, metrics, startTimeUs, timeUs);
    delegate.onResponse(call, response);
  }
}
