/*
 * Computes a SHA1 digest of an installed package's signing certificate; a helper obtains the
 * digest and returns null instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {

    @Deprecated
    @RecentlyNullable
    public static byte[] getSignatureDigest(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String appPackageName)
            throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package name throws
        // NameNotFoundException to the caller.
        PackageInfo packageInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(appPackageName, 64);
        Signature[] signatures = packageInfo.signatures;
        // Null comes back when the package has no signatures or more than one, so only a single
        // signer is digested, giving 20 bytes.
        if (signatures != null && signatures.length == 1) {
            MessageDigest digest = getMessageDigest("SHA1");
            if (digest != null) {
                return digest.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }

    @RecentlyNullable
    public static MessageDigest getMessageDigest(@RecentlyNonNull String algorithm) {
        // Asks for the algorithm up to two times, swallowing NoSuchAlgorithmException, and returns
        // null if neither attempt yields an instance.
        for(int retry = 0; retry < 2; ++retry) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }

        return null;
    }
}
