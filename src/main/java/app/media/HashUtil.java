/*
 * Gathers unrelated static helpers: closed-caption extraction from SEI payloads, choice of a
 * custom-tabs-capable browser package, toolbar title lookup, integer hash mixing, and a clock
 * value exposed through ValueHandler. For captions, parseSeiMessages walks each message using
 * readSeiVarInt for type and size, then hands accepted payloads to deliverCaptionData, which
 * copies the caption bytes to every output. getCustomTabsPackage caches its answer in the static
 * customTabsPackage, so later calls skip the package manager queries. The counter is shared static
 * state that only decrementCounter changes here.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydaria.cydariaVocab.R;

import app.analytics.internal.KeyHolder;
import app.analytics.internal.TypedKey;
import app.analytics.internal.ValueHandler;
import clock.ClockProvider;
import core.ByteReader;
import core.TrackOutput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import service.ServiceClient;
import service.ServiceSession;

public class HashUtil implements ValueHandler {
    public static int counter;
    public static final ValueHandler DEFAULT_INSTANCE = new HashUtil();
    public static final int[] CHECKABLE_ATTRS = {android.R.attr.checked, R.attr.elevation, R.attr.switcher_height, R.attr.switcher_icon_color, R.attr.switcher_off_color, R.attr.switcher_on_color, R.attr.switcher_width};
    public static volatile ServiceSession primaryReader = null;
    public static volatile ServiceClient secondaryReader = null;

    /**
     * Lowers counter by one only while it is above zero, so it never drops below zero through this
     * method; it returns 0.0f in every case.
     */
    public static float decrementCounter(String key) {
        if (counter > 0) {
            counter--;
        }
        return 0.0f;
    }

    public static void parseSeiMessages(long presentationTimeUs, ByteReader seiBuffer, TrackOutput[] outputs) {
        // Each message needs at least a type byte and a size byte, so a single trailing byte ends
        // the loop.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readSeiVarInt(seiBuffer);
            int payloadSize = readSeiVarInt(seiBuffer);
            // The end position is fixed before the body is read, so the step at the loop's end
            // lands on the next message however much of this payload was consumed.
            int nextPosition = seiBuffer.position + payloadSize;
            // A size of -1 means the varint ran past the buffer end; jumping to the limit ends the
            // loop.
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                // The provider code is a two-byte big-endian field, read unsigned.
                int providerCode = (seiBuffer.readUnsignedByte() << 8) | seiBuffer.readUnsignedByte();
                int providerData = 0;
                if (providerCode == 49) {
                    // These four extra bytes are present only for provider 49, so the user
                    // identifier read next sits at a different offset per provider.
                    providerData = seiBuffer.readInt();
                }
                int userIdentifier = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                // Accepts only country 181 with provider 49 or 47 and user identifier 3; provider
                // 49 must also carry the exact providerData value.
                boolean messageIsSupported = countryCode == 181 && ((providerCode == 49 || providerCode == 47) && userIdentifier == 3);
                if (providerCode == 49) {
                    messageIsSupported &= providerData == 1195456820;
                }
                if (messageIsSupported) {
                    deliverCaptionData(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPosition);
        }
    }

    public static void deliverCaptionData(long presentationTimeUs, ByteReader seiBuffer, TrackOutput[] output) {
        // The flag bit 64 must be set and the low five bits give the entry count, three bytes
        // each; for example 67 has bit 64 set and 67 & 31 = 3, so 9 bytes are delivered.
        int headerAndCcCount = seiBuffer.readUnsignedByte();
        if ((headerAndCcCount & 64) != 0) {
            seiBuffer.skipBytes(1);
            int ccCount = headerAndCcCount & 31;
            int ccDataSize = ccCount * 3;
            int ccDataStart = seiBuffer.position;
            for (TrackOutput trackOutput : output) {
                // Rewinding before each output gives every track the same bytes, since appendData
                // advances the reader.
                seiBuffer.setPosition(ccDataStart);
                trackOutput.appendData(seiBuffer, ccDataSize);
                if (presentationTimeUs != -9223372036854775807L) {
                    // Each output gets one sample of ccDataSize bytes at offset 0, written only
                    // when the timestamp differs from the sentinel above.
                    trackOutput.sampleMetadata(presentationTimeUs, 1, ccDataSize, 0, null);
                }
            }
        }
    }

    /**
     * Adds bytes until one is below 255, so 255, 255, 10 gives 520; returns -1 if the buffer is
     * empty or ends while every byte read was 255.
     */
    public static int readSeiVarInt(ByteReader seiBuffer) {
        int payloadSize = 0;
        int b = 255;
        while (seiBuffer.bytesLeft() != 0) {
            payloadSize += (b = seiBuffer.readUnsignedByte());
            if (b != 255) {
                return payloadSize;
            }
        }
        return -1;
    }

    @Override
    public Object getClockTime() {
        // Touches the key so that its holder class is initialised first.
        TypedKey<Long> key = KeyHolder.INSTANCE;
        return ClockProvider.INSTANCE.getInstance().getValue();
    }

    /**
     * Checks only direct children and returns the first TextView whose text equals the given text,
     * or null if none matches.
     */
    public static TextView findTextViewByText(Toolbar toolbar, CharSequence text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * Multiplies, rotates left by 15 bits, then multiplies again; int overflow wraps silently, so
     * every input gives a defined result.
     */
    public static int mixHash(int hash) {
        int h = (int) ((-862048943) * hash);
        return (int) (461845907 * Integer.rotateLeft(h, 15));
    }

    // Integer.MIN_VALUE stands for "no value".
    public static final Integer toNullableInteger(int constant) {
        return constant == Integer.MIN_VALUE ? null : Integer.valueOf(constant);
    }

    /**
     * Cached answer; once non-null it is returned directly, while a null result leaves later calls
     * to query again.
     */
    public static String customTabsPackage;

    public static String getCustomTabsPackage(Context context) {
        if (customTabsPackage != null) {
            return customTabsPackage;
        }
        PackageManager packageManager = context.getPackageManager();
        // A plain web URL is used so that the query lists the apps that handle ordinary web links.
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = defaultViewHandlerInfo != null ? defaultViewHandlerInfo.activityInfo.packageName : null;
        List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        // Keeps each web-link handler that also exposes the custom tabs service in its own
        // package.
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        // Order of choice: none gives null, a single candidate wins, then the default handler if
        // it qualifies and no specialized handler exists, then a fixed list of package names in
        // order; if nothing matches, the value stays null.
        if (packagesSupportingCustomTabs.isEmpty()) {
            customTabsPackage = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            customTabsPackage = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasSpecializedHandler(context, activityIntent) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            customTabsPackage = defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            customTabsPackage = "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            customTabsPackage = "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            customTabsPackage = "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            customTabsPackage = "com.google.android.apps.chrome";
        }
        return customTabsPackage;
    }

    /**
     * Returns true once any handler's filter declares both a data authority and a data path; flag
     * 64 is PackageManager.GET_RESOLVED_FILTER, which fills resolveInfo.filter.
     */
    private static boolean hasSpecializedHandler(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, 64);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            Iterator<ResolveInfo> it = handlers.iterator();
            while (it.hasNext()) {
                ResolveInfo resolveInfo = it.next();
                IntentFilter filter = resolveInfo.filter;
                if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && resolveInfo.activityInfo != null) {
                    return true;
                }
            }
            return false;
        } catch (RuntimeException e) {
            // A runtime failure from the package manager is logged and treated as having no
            // specialized handler.
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
            return false;
        }
    }
}
