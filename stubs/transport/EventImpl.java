/*
 * Replaces transport-runtime's AutoValue_EventInternal.Builder, which is package-private there, with
 * the fields and setters that storage/events/EventLoader.java uses; build() makes the real
 * EventInternal through its public builder.
 */
package transport;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

public final class EventImpl {
    public static final class EventInternalBuilder {
        public Map<String, String> metadata;
        public Integer code;
        private String transportName;
        private EncodedPayload encodedPayload;
        private long eventMillis;
        private long uptimeMillis;

        public EventInternalBuilder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public EventInternalBuilder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        public EventInternalBuilder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public EventInternalBuilder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        /**
         * Unset times come out as 0 and unset metadata as a NullPointerException here; the
         * library's generated builder throws IllegalStateException for any missing required
         * property.
         */
        public EventInternal build() {
            EventInternal.Builder builder = EventInternal.builder()
                    .setTransportName(transportName)
                    .setCode(code)
                    .setEncodedPayload(encodedPayload)
                    .setEventMillis(eventMillis)
                    .setUptimeMillis(uptimeMillis);
            for (Map.Entry<String, String> entry : metadata.entrySet()) {
                builder.addMetadata(entry.getKey(), entry.getValue());
            }
            return builder.build();
        }
    }

    private EventImpl() {
    }
}
