/*
 * Finds the current process name by reading the first line of /proc/<pid>/cmdline, caching both
 * the pid and the name in static fields.
 */
package app.util;

import android.os.StrictMode;

import androidx.annotation.RecentlyNullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

public class ProcessUtils {
    public static String processName;
    public static int pid;

    @RecentlyNullable
    public static String getProcessName() {
        if (processName == null) {
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }

            String name = null;
            int processId = pid;
            if (processId > 0) {
                BufferedReader reader = null;

                try {
                    StrictMode.ThreadPolicy oldWritePolicy = StrictMode.allowThreadDiskReads();

                    try {
                        // StrictMode allows disk reads only while the file is opened, and finally
                        // restores the earlier policy even if opening throws. The capacity 25 fits
                        // "/proc/", up to ten pid digits and "/cmdline", which is 24 chars at
                        // most.
                        reader = new BufferedReader(new FileReader(
                                new StringBuilder(25).append("/proc/").append(processId).append("/cmdline").toString()));
                    } finally {
                        StrictMode.setThreadPolicy(oldWritePolicy);
                    }

                    String line = reader.readLine();
                    Objects.requireNonNull(line, "null reference");
                    // trim also drops the trailing NUL terminator of cmdline, since it strips
                    // every leading and trailing char at or below a space.
                    name = line.trim();
                } catch (IOException ignored) {
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {

                        }
                    }

                }
            }

            // After an IOException the name stays null, which leaves the cache unset so the next
            // call reads the file again.
            processName = name;
        }

        return processName;
    }
}
