/*
 * Builds codec strings for AVC and HEVC streams. It also carries small interface implementations:
 * a KeyFactory lookup, a splitter iterator factory, an empty swipe callback and a setting read.
 * The two codec helpers are static and depend only on their arguments and the profile space table.
 */
package app.ui;

import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

import h5.ck1;
import h5.l41;
import h5.ny1;
import h5.v62;
import h5.wa_2;
import h5.wl1;
import h5.xe2;
import h5.zl1;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;

import m5.y9_2;

import app.analytics.internal.p0_2;
import app.analytics.internal.q0_2;
import app.analytics.internal.s0_2;

public class CodecStrings implements h2.a_2, l41, zl1, ny1, p0_2 {
    public static final byte[] START_CODE = new byte[]{(byte)0, (byte)0, (byte)0, (byte)1};

    /**
     * Indexed by the HEVC profile space from 0 to 3; space 0 adds no letter, and any other index
     * throws.
     */
    public static final String[] PROFILE_SPACE_NAMES = new String[]{"", "A", "B", "C"};
    public static final CodecStrings INSTANCE = new CodecStrings();
    public static final p0_2 INSTANCE_P0 = new CodecStrings();

    @Override
    public void a(Swipe_Button_View swipeButtonView) {

    }

    public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        KeyFactory factory;
        // A null provider falls back to the default provider search; either path throws
        // NoSuchAlgorithmException when the algorithm is not available.
        if(provider == null) {
            factory = KeyFactory.getInstance(algorithm);
        } else {
            factory = KeyFactory.getInstance(algorithm, provider);
        }

        return factory;
    }

    public Iterator d(wa_2 splitter, CharSequence sequence) {
        return new wl1(this, splitter, sequence);
    }

    public void e(Object obj, xe2 target) {
        v62 value = (v62)obj;
    }


    @Override
    public Object zza_2() {
        q0_2<Long> setting = s0_2.b;
        return (int)y9_2.w.zza_3().K();
    }

    public static String avcCodec(int profile, int constraints, int lowByte) {
        // Each value prints as two uppercase hex digits, so (100, 0, 40) gives "avc1.640028".
        return String.format("avc1.%02X%02X%02X", profile, constraints, lowByte);
    }

    public static String hevcCodec(int profileSpace, boolean tier, int profileIdc, int profileCompatibility, int[] constraintBytes, int levelIdc) {
        StringBuilder codecString = new StringBuilder(ck1.b("hvc1.%s%d.%X.%c%d", PROFILE_SPACE_NAMES[profileSpace], profileIdc, profileCompatibility, tier?'H':'L', levelIdc));

        int i;
        // Scans down from the sixth byte and drops trailing zero constraint bytes, so the array
        // needs at least six entries. For {0x90,0,0,0,0,0}, i stops at 1 and the suffix is ".90";
        // all zeros add no suffix.
        for(i = 6; i > 0 && constraintBytes[i - 1] == 0; --i) {
            ;
        }

        for(int j = 0; j < i; ++j) {
            codecString.append(String.format(".%02X", constraintBytes[j]));
        }

        return codecString.toString();
    }
}
