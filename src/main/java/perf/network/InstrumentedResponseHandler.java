/*
 * Wraps a ResponseHandler so the metric gets a Timer reading and the status code before the
 * delegate handles the response. It also gets the length and content type whenever
 * NetworkMetricsLogger.a and .b return non-null. The delegate's result is returned.
 */
package perf.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import g9.NetworkRequestMetric;
import m9.Timer;

/** Instrumentation wrapper for a ResponseHandler. */
public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
    public final NetworkRequestMetric metrics;
    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate,
                                       Timer timer, NetworkRequestMetric metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse httpResponse) throws IOException {
        // Read before the delegate runs, so the delegate's own processing falls outside this
        // reading.
        metrics.n(timer.a());
        metrics.e(httpResponse.getStatusLine().getStatusCode());
        Long responseLength = NetworkMetricsLogger.a(httpResponse);
        if (responseLength != null) {
            metrics.l(responseLength);
        }
        String contentType = NetworkMetricsLogger.b(httpResponse);
        if (contentType != null) {
            metrics.j(contentType);
        }
        metrics.b();
        return delegate.handleResponse(httpResponse);
    }
}
