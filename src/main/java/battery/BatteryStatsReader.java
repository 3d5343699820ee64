/*
 * Tries at construction to reach hidden system APIs by reflection. It fetches the batterystats
 * binder from ServiceManager, wraps it with IBatteryStats.Stub.asInterface and builds a
 * PowerProfile for the context, and any failure leaves those fields null. The lists collect
 * ProcessPowerEntry objects: addComponent records one component with its time and power, and
 * attachEntries adds the counters of uid entries into a component.
 */
package battery;

import android.content.Context;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the system battery statistics service and power profile for the boost scan, and the power
 * entries worked out from them. Both stay null where the system does not give them to this app.
 */
public class BatteryStatsReader {
    public static Object batteryStats;

    public Context context;
    public Object statsObject, powerProfile;
    public double maxUidPower, totalUidPower, wifiUidPower, bluetoothUidPower;
    public long wifiRunningTotal;
    public List<ProcessPowerEntry> uidEntries = new ArrayList<>();
    public List<ProcessPowerEntry> wifiEntries = new ArrayList<>();
    public List<ProcessPowerEntry> bluetoothEntries = new ArrayList<>();
    public List<ProcessPowerEntry> componentEntries = new ArrayList<>();

    public BatteryStatsReader(Context context) {
        this.context = context;
        try {
            // A null receiver marks a static call. The order matters, because asInterface needs
            // the binder fetched on this line.
            IBinder binder = (IBinder) Reflect.invoke(null, Reflect.load("android.os.ServiceManager"), "getService",
                    new Class[] {String.class}, new Object[] {"batterystats"});
            statsObject = Reflect.invoke(null, Reflect.load("com.android.internal.app.IBatteryStats$Stub"), "asInterface",
                    new Class[] {IBinder.class}, new Object[] {binder});
            // Catching Throwable rather than Exception means errors such as missing classes also
            // end quietly.
            powerProfile = Reflect.load("com.android.internal.os.PowerProfile").getConstructor(Context.class).newInstance(context);
        } catch (Throwable e) {
            // no access: the scan falls back to the running processes
        }
    }

    /**
     * Entries to use when no ranking could be made: none, so the running processes are used.
     */
    public List<ProcessPowerEntry> getFallbackEntries() {
        return new ArrayList<>();
    }

    public ProcessPowerEntry addComponent(int type, long timeMs, double power) {
        // The power goes in as a one-element array, and the package name is null, since the entry
        // is kept in componentEntries rather than tied to an app.
        ProcessPowerEntry entry = new ProcessPowerEntry(context, type, null, new double[] {power});
        entry.usageTime = timeMs;
        componentEntries.add(entry);
        return entry;
    }

    /**
     * Adds the times of the given uid entries to a component entry.
     */
    public void attachEntries(ProcessPowerEntry component, List<ProcessPowerEntry> entries) {
        for (ProcessPowerEntry entry : entries) {
            // Counters are summed: entries with cpuTime 100 and 250 raise the component's cpuTime
            // by 350. usageTime and power stay as addComponent set them.
            component.cpuTime += entry.cpuTime;
            component.wakelockTime += entry.wakelockTime;
            component.bytesReceived += entry.bytesReceived;
            component.bytesSent += entry.bytesSent;
        }
    }
}
