package one.space.networking.ui.asset.p2f.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public class MemoryCacheUtil {

    /**
     * Four times the app's memory class in bytes, capped at Integer.MAX_VALUE.
     */
    public static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = am.getMemoryClass();
        if (largeHeap) {
            memoryClass = am.getLargeMemoryClass();
        }
        // Long math avoids overflow before the cap. Example: 256 MB gives 1,073,741,824 bytes. 512
        // MB gives 2,147,483,648, which is capped to 2,147,483,647.
        return (int) Math.min(1024L * 1024L * memoryClass << 2, Integer.MAX_VALUE);
    }
}
