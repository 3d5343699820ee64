/*
 * Holds one power-usage row from a battery stats scan. The constructor takes the power from
 * values[0]. When a stats uid is given, it resolves that uid to its first package name through the
 * package manager, then to that package's label. compareTo orders entries so the highest power
 * sorts first.
 */
package battery;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryStats;

/**
 * Power used by one uid (or one device component), as ranked by the boost scan.
 */
public class ProcessPowerEntry implements Comparable<ProcessPowerEntry> {
    public final int type;
    public long cpuTime, sensorTime, foregroundTime, wakelockTime, bytesReceived, bytesSent, usageTime;
    public double power, percent;
    public String processName = "", label;
    public int pid, uid;

    /**
     * values needs at least one element, and only values[0] is read. A null statsUid leaves uid 0,
     * processName empty and label null. A uid with no packages leaves processName empty.
     */
    public ProcessPowerEntry(Context context, int type, BatteryStats.Uid statsUid, double[] values) {
        this.type = type;
        this.power = values[0];
        if (statsUid != null) {
            uid = statsUid.getUid();
            PackageManager pm = context.getPackageManager();
            String[] packages = pm.getPackagesForUid(uid);
            if (packages != null && packages.length > 0) {
                processName = packages[0];
                try {
                    ApplicationInfo info = pm.getApplicationInfo(processName, 0);
                    label = info.loadLabel(pm).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    label = null;
                }
            }
        }
    }

    /**
     * Highest power first.
     */
    @Override
    public int compareTo(ProcessPowerEntry other) {
        // The arguments are swapped to get a descending order. With this at 3.0 and other at 5.0,
        // Double.compare(5.0, 3.0) is positive, so the 5.0 entry sorts first.
        return Double.compare(other.power, power);
    }
}
