/*
 * Reports available, total and used memory through one of two MemoryInfoSource implementations,
 * chosen once by SDK level in the constructor; the reader's getters just forward to it. The modern
 * source takes a single ActivityManager.MemoryInfo snapshot at construction, so its figures do not
 * change afterwards. The legacy source sums the PSS of app processes at construction for used
 * memory and reads /proc/meminfo on every getTotalMemory call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryInfoReader {

    public interface MemoryInfoSource {
        long getAvailableMemory();
        long getTotalMemory();
        long getUsedMemory();
    }

    /**
     * Holds the ActivityManager and the cached figures that subclasses fill in during their
     * constructors; getTotalMemory is left to each subclass.
     */
    public static abstract class BaseMemoryInfoSource implements MemoryInfoSource {
        protected Context context;
        protected final ActivityManager activityManager;
        protected long availableMemory;
        protected long totalMemory;

        public BaseMemoryInfoSource(Context context) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            this.context = context;
        }

        @Override
        public long getAvailableMemory() {
            return availableMemory;
        }

        @Override
        public long getUsedMemory() {
            return totalMemory;
        }

        protected Double readTotalMemFromProc(){
            double totalMemory = 0;
            try{
                RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
                String load = reader.readLine();

                // The loop keeps the last run of digits on the first line, so 'MemTotal: 2048000
                // kB' gives 2048000; if no digits are found or the file cannot be read, the catch
                // yields -1.
                Pattern p = Pattern.compile("(\\d+)");
                Matcher m = p.matcher(load);
                String value = "";
                while (m.find()) {
                    value = m.group(1);
                }
                reader.close();

                totalMemory =  Double.parseDouble(value);
            }catch(Exception ex){
                totalMemory = -1;
            }
            return totalMemory;
        }
    }

    public static class ModernMemoryInfoSource extends BaseMemoryInfoSource {
        public ModernMemoryInfoSource(Context context) {
            super(context);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            // Both values come from MemoryInfo in bytes; with totalMem 4000000000 and availMem
            // 1500000000, getUsedMemory returns 2500000000.
            availableMemory = mi.availMem;
            totalMemory = mi.totalMem;
        }

        @Override
        public long getTotalMemory() {
            return totalMemory;
        }

        @Override
        public long getUsedMemory() {
            return totalMemory - availableMemory;
        }
    }

    public static class LegacyMemoryInfoSource extends BaseMemoryInfoSource {
        public LegacyMemoryInfoSource(Context context) {
            super(context);

            List<ActivityManager.RunningAppProcessInfo> appProcess = activityManager.getRunningAppProcesses();

            // A null process list is treated as empty, which leaves totalMemory at 0.
            for (ActivityManager.RunningAppProcessInfo info : appProcess == null ? Collections.<ActivityManager.RunningAppProcessInfo>emptyList() : appProcess) {
                // Only processes with a uid above 1000 are counted; each is queried alone, so
                // index 0 of the result holds its PSS in kB.
                if(info.uid > 1000) {
                    int pids[] = new int[1];
                    pids[0] = info.pid;

                    Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(pids);
                    totalMemory += memoryInfoArray[0].getTotalPss();
                }
            }
        }

        @Override
        public long getUsedMemory() {
            return totalMemory;
        }

        @Override
        public long getTotalMemory() {return Math.round(readTotalMemFromProc());}
    }

    private MemoryInfoSource provider;

    public MemoryInfoReader(Context context) {
        // Picked once, so the source cannot change for the lifetime of this reader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            provider = new ModernMemoryInfoSource(context);
        } else {
            provider = new LegacyMemoryInfoSource(context);
        }
    }

    public long getAvailableMemory() {
        return provider.getAvailableMemory();
    }

    public long getTotalMemory() {
            return provider.getTotalMemory();
    }

    public long getUsedMemory() {
        return provider.getUsedMemory();
    }
}
