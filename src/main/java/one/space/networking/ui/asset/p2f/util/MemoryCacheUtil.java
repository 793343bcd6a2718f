package one.space.networking.ui.asset.p2f.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public class MemoryCacheUtil {

    /**
     * One quarter of the app's memory class in bytes, capped at Integer.MAX_VALUE.
     */
    public static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = am.getMemoryClass();
        if (largeHeap) {
            memoryClass = am.getLargeMemoryClass();
        }
        // Long math avoids overflow before the cap. Example: 256 MB gives 67,108,864 bytes. 512
        // MB gives 134,217,728 bytes.
        return (int) Math.min(1024L * 1024L * memoryClass >> 2, Integer.MAX_VALUE);
    }
}
