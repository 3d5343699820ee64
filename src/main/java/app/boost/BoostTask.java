/*
 * Runs on a background thread to gather the processes a boost can stop, and reports progress to
 * BoostManager's handler. It first ranks apps by estimated battery drain. To do this it rebuilds
 * BatteryStatsImpl from its marshalled parcel through reflection and applies the power profile to
 * CPU, wakelocks, network, sensors and device-wide components. If those stats cannot be read, or
 * too few apps qualify, it takes the reader's fallback entries. When no entries result at all, it
 * walks the ActivityManager running-process list instead. Each kept process gets its label, system
 * flag and memory; the list then replaces the "Process" table and is sent to the handler as
 * message 2.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryStats;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.mirilio.entity.AppProcessInfo;

import battery.BatteryStatsReader;
import battery.ProcessPowerEntry;
import battery.Reflect;
import data.AppDataStore;
import process.ProcessUtils;
import app.util.CoreUtils;
import app.util.InternalUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * progress is set to zero only in the constructor, so running the same instance twice continues
 * counting from the previous run.
 */
public class BoostTask implements Runnable {
    public final BoostManager manager;
    public int progress;

    public BoostTask(BoostManager manager) {
        this.manager = manager;
        progress = 0;
    }

    @Override
    public void run() {
        // Background priority lets the scan yield the CPU to the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        if (BoostManager.isHandlerAlive(manager)) {
            manager.handler.sendEmptyMessage(0);
        }

        List<AppProcessInfo> processes = new ArrayList<>();
        ProcessUtils.ProcessSource source = ProcessUtils.processSource;

        // Without a process source an empty list is posted, which makes the handler go straight to
        // the boosting screen.
        if (source == null) {
            if (BoostManager.isHandlerAlive(manager)) {
                manager.handler.sendMessage(manager.handler.obtainMessage(2, processes));
            }
            return;
        }

        // Get the running processes, falling back to the second source when none are reported
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = source.getRunningProcesses(manager.context);
        // A null or empty primary list triggers the fallback source. Only a null fallback ends the
        // run; an empty one continues with zero running processes.
        if (runningProcesses == null || runningProcesses.size() == 0) {
            runningProcesses = source.getFallbackProcesses(manager.context);
            if (runningProcesses == null) {
                if (BoostManager.isHandlerAlive(manager)) {
                    manager.handler.sendMessage(manager.handler.obtainMessage(2, processes));
                }
                return;
            }
        }

        BatteryStatsReader statsReader = new BatteryStatsReader(manager.context);
        // Load the battery stats only once
        if (BatteryStatsReader.batteryStats == null) {
            Object stats = null;
            try {
                Object statsImpl = statsReader.statsObject;
                // Get the marshalled statistics from 'BatteryStatsImpl'
                byte[] bytes = (byte[]) Reflect.invoke(statsImpl, statsImpl.getClass(), "getStatistics", null, null);
                Parcel parcel = Parcel.obtain();
                try {
                    if (bytes != null) {
                        // Unmarshall the Parcel
                        parcel.unmarshall(bytes, 0, bytes.length);
                        parcel.setDataPosition(0);
                        Class<?> creatorClass = Reflect.load("com.android.internal.os.BatteryStatsImpl.CREATOR");
                        // Create a new instance of 'BatteryStatsImpl'
                        stats = Reflect.invoke(null, creatorClass, "createFromParcel", new Class[] {Parcel.class}, new Object[] {parcel});
                        CoreUtils.reflectDistributeWorkLocked(stats, 0);
                    }
                } finally {
                    // Recycle the parcel, also when reading it failed
                    parcel.recycle();
                }
            } catch (Exception exception) {
            } catch (Error error) {
            }
            BatteryStatsReader.batteryStats = stats;
        }

        List<ProcessPowerEntry> uids;
        if (BatteryStatsReader.batteryStats == null) {
            uids = statsReader.getFallbackEntries();
        } else {
            double[] cpuSpeedStepPower;
            double sensorPower;

            // Reset the accumulated values
            statsReader.maxUidPower = 0.0D;
            statsReader.totalUidPower = 0.0D;
            statsReader.wifiUidPower = 0.0D;
            statsReader.bluetoothUidPower = 0.0D;
            statsReader.wifiRunningTotal = 0L;
            statsReader.uidEntries.clear();
            statsReader.wifiEntries.clear();
            statsReader.bluetoothEntries.clear();

            SensorManager sensorManager = (SensorManager) statsReader.context.getSystemService(Context.SENSOR_SERVICE);
            // One average active power is stored per CPU speed step. timePerStep is reused for
            // every process below.
            int numCpuSteps = (int) Reflect.call(statsReader.powerProfile, "com.android.internal.os.PowerProfile", "getNumSpeedSteps", null, null);
            cpuSpeedStepPower = new double[numCpuSteps];
            long[] timePerStep = new long[numCpuSteps];
            for (int step = 0; step < numCpuSteps; step++) {
                cpuSpeedStepPower[step] = (double) InternalUtils.reflectAveragePowerLevel(statsReader.powerProfile, "cpu.active", step);
            }

            // The division by 3600 turns each hourly average into a per-second figure.
            double wifiPower = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "wifi.active") / 3600.0;
            double radioPower = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "radio.active") / 3600.0;
            long phoneBytes = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getMobileTcpBytesReceived", new Class[] {int.class}, new Object[] {3}) + (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getMobileTcpBytesSent", new Class[] {int.class}, new Object[] {3});
            // Wi-Fi bytes are total TCP traffic minus mobile traffic.
            long wifiBytes = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getTotalTcpBytesSent", new Class[] {int.class}, new Object[] {3}) + (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getTotalTcpBytesReceived", new Class[] {int.class}, new Object[] {3}) - phoneBytes;
            long radioDataUptime = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getRadioDataUptime", null, null) / 1000L;
            double phoneBytePower;
            double wifiBytePower;
            // Mobile throughput in bytes per second, computed from bits times 1000 over the radio
            // uptime and then divided by 8. With 1,000,000 bytes over 10,000 uptime this gives
            // 8,000,000,000 / 10,000 = 800,000 bits, so 100,000 bytes. With zero uptime the
            // default 200,000 bits becomes 25,000 bytes.
            double phoneByteRate = radioDataUptime != 0L ? ((1000L * (8L * phoneBytes)) / radioDataUptime) / 8.0D : 200000.0D / 8.0D;
            phoneBytePower = radioPower / phoneByteRate;
            // Wi-Fi assumes a fixed 125,000 bytes per second.
            wifiBytePower = wifiPower / 125000.0D;
            double averageBytePower;
            // Traffic-weighted cost per byte. For example, 1,000 mobile bytes at 2e-6 and 3,000
            // Wi-Fi bytes at 1e-6 give 0.005 / 4000 = 1.25e-6. No traffic at all yields 0, which
            // avoids dividing by zero.
            if ((phoneBytes + wifiBytes) != 0L) {
                averageBytePower = (phoneBytePower * phoneBytes + wifiBytes * wifiBytePower) / (phoneBytes + wifiBytes);
            } else {
                averageBytePower = 0.0D;
            }
            // elapsedRealtime is in milliseconds; multiplying by 1000 gives microseconds.
            long curTime = SystemClock.elapsedRealtime() * 1000L;
            long batteryRealTime = (long) CoreUtils.reflectComputeBatteryRealtime(BatteryStatsReader.batteryStats, curTime, 3);
            SparseArray<? extends BatteryStats.Uid> uidArray = (SparseArray<? extends BatteryStats.Uid>) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getUidStats", null, null);
            // Each UID's power is built from CPU, wakelock, network and sensor terms, then filed
            // by UID category.
            for (int idx = 0; idx < uidArray.size(); idx++) {
                // Get the UID
                BatteryStats.Uid uid = uidArray.valueAt(idx);
                // Get the process details
                Map<String, ? extends BatteryStats.Uid.Proc> procStats = uid.getProcessStats();
                long cpuActiveTime = 0L, foregroundTime = 0L;
                double cpuPower = 0.0D;
                String processName = null;
                double highestProcPower = 0.0D;
                if (procStats.size() > 0) {
                    for (Map.Entry<String, ? extends BatteryStats.Uid.Proc> ent : procStats.entrySet()) {
                        ent.getKey();
                        BatteryStats.Uid.Proc ps = ent.getValue();
                        long userT = ps.getUserTime(3);
                        long systemT = ps.getSystemTime(3);
                        // Foreground time is summed across all of the UID's processes.
                        foregroundTime = ps.getForegroundTime(3) * 10L + foregroundTime;
                        long procActiveTime = (userT + systemT) * 10L;
                        int totalTimeAtSpeeds = 0;
                        for (int step = 0; step < numCpuSteps; step++) {
                            timePerStep[step] = (long) Reflect.call(ps, "android.os.BatteryStats$Uid$Proc", "getTimeAtCpuSpeedStep", new Class[] {int.class, int.class}, new Object[] {step, 3});
                            totalTimeAtSpeeds += timePerStep[step];
                        }

                        // Substituting 1 avoids dividing by zero. Every step time is then 0, so
                        // procPower is 0.
                        if (totalTimeAtSpeeds == 0) {
                            totalTimeAtSpeeds = 1;
                        }
                        // Compute the CPU power for the step
                        double procPower = 0.0D;
                        for (int step = 0; step < numCpuSteps; step++) {
                            // Splits the active time across steps in proportion to time spent at
                            // each. With step times 30 and 10, active time 400 and powers 100 and
                            // 200, the result is 0.75*400*100 + 0.25*400*200 = 50,000.
                            procPower += (double) timePerStep[step] / totalTimeAtSpeeds * procActiveTime * cpuSpeedStepPower[step];
                        }
                        cpuActiveTime += procActiveTime;
                        cpuPower += procPower;
                        // Keep the process with the highest CPU power, preferring names without '*'
                        if (processName != null && !processName.startsWith("*")) {
                            if (!(highestProcPower < procPower) || ent.getKey().startsWith("*")) {
                                continue;
                            }
                            processName = ent.getKey();
                        } else {
                            processName = ent.getKey();
                        }
                        highestProcPower = procPower;
                    }
                }
                // Foreground time is the lower bound for CPU time.
                if (foregroundTime > cpuActiveTime) {
                    cpuActiveTime = foregroundTime;
                }
                // Scales the accumulated CPU term down by 1000 before the other terms are added.
                cpuPower /= 1000.0D;
                long wakelockTime = 0L;
                Map<String, ? extends BatteryStats.Uid.Wakelock> wakelocks = uid.getWakelockStats();
                for (Map.Entry<String, ? extends BatteryStats.Uid.Wakelock> wakelockStatsEntry : wakelocks.entrySet()) {
                    BatteryStats.Uid.Wakelock wakelock = wakelockStatsEntry.getValue();
                    BatteryStats.Timer timer = wakelock.getWakeTime(0);
                    // Wakelocks without a timer add nothing.
                    if (timer != null) {
                        wakelockTime += timer.getTotalTimeLocked(batteryRealTime, 3);
                    }
                }
                wakelockTime /= 1000L;

                // Adds the wakelock time, priced at the profile's cpu.awake value and divided by
                // 1000.
                cpuPower = cpuPower + (wakelockTime
                        * (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "cpu.awake"))
                        / 1000.0D;

                long bytesReceived = (long) Reflect.call(uid, "android.os.BatteryStats$Uid", "getTcpBytesReceived", new Class[] {int.class}, new Object[] {3});
                long bytesSent = (long) Reflect.call(uid, "android.os.BatteryStats$Uid", "getTcpBytesSent", new Class[] {int.class}, new Object[] {3});
                long wifiRunning = uid.getWifiRunningTime(batteryRealTime, 3) / 1000L;
                statsReader.wifiRunningTotal += wifiRunning;
                // Adds three terms: Wi-Fi running time at the wifi.on price divided by 1000, all
                // TCP bytes at averageBytePower, and the CPU term.
                double uidPower = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "wifi.on") * wifiRunning / 1000.0D
                        + ((bytesReceived + bytesSent) * averageBytePower + cpuPower);
                Map<Integer, ? extends BatteryStats.Uid.Sensor> sensorStats = toMap(uid.getSensorStats());
                long gpsTime = 0L;
                for (Map.Entry<Integer, ? extends BatteryStats.Uid.Sensor> sensorEntry : sensorStats.entrySet()) {
                    BatteryStats.Uid.Sensor sensor = sensorEntry.getValue();
                    int sensorHandle = sensor.getHandle();
                    BatteryStats.Timer timer = sensor.getSensorTime();
                    long sensorTime = timer.getTotalTimeLocked(batteryRealTime, 3) / 1000L;
                    // Handle -10000 is priced with the profile's gps.on value, and its time is
                    // kept as gpsTime.
                    if (sensorHandle == -10000) {
                        sensorPower = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "gps.on");
                        gpsTime = sensorTime;
                    } else {
                        // Other handles use the sensor's own power. A handle with no matching
                        // sensor contributes 0.
                        Sensor hardwareSensor = sensorManager.getDefaultSensor(sensorHandle);
                        if (hardwareSensor != null) {
                            sensorPower = hardwareSensor.getPower();
                            hardwareSensor.getName();
                        } else {
                            sensorPower = 0.0;
                        }
                    }
                    // Adds the sensor's power times its time divided by 1000.
                    uidPower += (sensorPower * sensorTime / 1000.0D);
                }
                uid.getUid();
                int wifiUid = -1, bluetoothUid = -1;
                // These fields are read by reflection once per UID. If the lookup fails, both ids
                // stay -1.
                try {
                    Class<?> processClass = Class.forName("android.os.Process");
                    wifiUid = processClass.getDeclaredField("WIFI_UID").getInt(null);
                    bluetoothUid = processClass.getDeclaredField("BLUETOOTH_GID").getInt(null);
                } catch (ClassNotFoundException exception) {
                } catch (IllegalAccessException exception) {
                } catch (IllegalArgumentException exception) {
                } catch (NoSuchFieldException exception) {
                }

                // Only UIDs with nonzero power get an entry. Wi-Fi and Bluetooth UIDs go to their
                // own lists, which are attached to their device components below.
                if (uidPower != 0.0D) {
                    ProcessPowerEntry pe = new ProcessPowerEntry(statsReader.context, 7, uid, new double[] {uidPower});
                    pe.cpuTime = cpuActiveTime;
                    pe.sensorTime = gpsTime;
                    pe.foregroundTime = foregroundTime;
                    pe.wakelockTime = wakelockTime;
                    pe.bytesReceived = bytesReceived;
                    pe.bytesSent = bytesSent;
                    if (uid.getUid() == wifiUid) {
                        statsReader.wifiEntries.add(pe);
                    } else if (uid.getUid() == bluetoothUid) {
                        statsReader.bluetoothEntries.add(pe);
                    } else {
                        statsReader.uidEntries.add(pe);
                    }
                }
                // Only ordinary UIDs feed maxUidPower and totalUidPower. totalUidPower is the
                // denominator for every percentage computed below.
                if (uid.getUid() == wifiUid) {
                    statsReader.wifiUidPower += uidPower;
                } else if (uid.getUid() == bluetoothUid) {
                    statsReader.bluetoothUidPower += uidPower;
                } else {
                    if (uidPower > statsReader.maxUidPower) {
                        statsReader.maxUidPower = uidPower;
                    }
                    statsReader.totalUidPower += uidPower;
                }
            }
            long now = SystemClock.elapsedRealtime() * 1000L;
            // Battery realtime is recomputed here for the device-wide components.
            long raw = (long) CoreUtils.reflectComputeBatteryRealtime(BatteryStatsReader.batteryStats, now, 3);
            long rawMillis = raw / 1000L;
            long phoneOnTime = (long) CoreUtils.reflectPhoneOnTime(BatteryStatsReader.batteryStats, raw, 3) / 1000L;

            // Add a component for the radio power consumption
            statsReader.addComponent(3, phoneOnTime,
                    (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "radio.active") * phoneOnTime / 1000.0);

            double power = 0;
            long screenOnTime = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getScreenOnTime", new Class[] {long.class, int.class}, new Object[] {raw, 3}) / 1000L;
            power += (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "screen.on") * screenOnTime;
            double screenFullPower = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "screen.full");
            // Brightness is split into five bins, each priced at (bin + 0.5) / 5 of screen.full.
            // With screen.full at 200, bin 0 costs 20 and bin 4 costs 180.
            for (int step = 0; step < 5; step++) {
                double scaledBrightnessPower = (step + 0.5F) * screenFullPower / 5.0;
                long brightnessTime = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getScreenBrightnessTime", new Class[] {int.class, long.class, int.class}, new Object[] {step, raw, 3}) / 1000L;
                power += scaledBrightnessPower * brightnessTime;
            }
            power /= 1000; // To seconds

            // Add a component for the screen power consumption
            statsReader.addComponent(6, screenOnTime, power);

            long wifiOnTime = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getWifiOnTime", new Class[] {long.class, int.class}, new Object[] {raw, 3}) / 1000L;
            // Idle Wi-Fi time is the global running time minus the per-UID running time summed
            // earlier, clamped at 0.
            long wifiIdleTime = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getGlobalWifiRunningTime", new Class[] {long.class, int.class}, new Object[] {raw, 3}) / 1000L - statsReader.wifiRunningTotal;
            if (wifiIdleTime < 0L) {
                wifiIdleTime = 0L;
            }
            double wifiPowerIdle = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "wifi.on");
            double wifiPowerRunning = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "wifi.on");
            // The running term is multiplied by 0, so this component is idle time at the wifi.on
            // price divided by 1000, plus the Wi-Fi UID's own power.
            statsReader.attachEntries(statsReader.addComponent(4, wifiIdleTime,
                    (0 * wifiOnTime * wifiPowerRunning + wifiIdleTime * wifiPowerIdle) / 1000
                            + statsReader.wifiUidPower),
                    statsReader.wifiEntries);

            long bluetoothOnTime = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getBluetoothOnTime", new Class[] {long.class, int.class}, new Object[] {raw, 3}) / 1000L;
            double bluetoothPower = (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "bluetooth.on") * bluetoothOnTime;
            bluetoothPower /= 1000;
            int bluetoothPingCount = (int) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getBluetoothPingCount", null, null);
            // Each Bluetooth ping adds the bluetooth.at price divided by 1000. The Bluetooth UID's
            // power is added next.
            bluetoothPower += (bluetoothPingCount * (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "bluetooth.at")) / 1000;

            bluetoothPower += statsReader.bluetoothUidPower;
            statsReader.attachEntries(statsReader.addComponent(5, bluetoothOnTime, bluetoothPower), statsReader.bluetoothEntries);

            // Idle time is battery realtime minus screen-on time, priced at cpu.idle.
            long idleTime = (raw - (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getScreenOnTime", new Class[] {long.class, int.class}, new Object[] {raw, 3})) / 1000L;
            statsReader.addComponent(1, idleTime, (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "cpu.idle") * idleTime / 1000);

            long phoneSignalScanningTime;
            long phoneSignalScanningActual = 0L;
            double signalScanningLevelsTotal = 0.0;
            for (int bin = 0; bin < 5; bin++) {
                phoneSignalScanningTime = (long) CoreUtils.reflectPhoneSignalStrengthTime(BatteryStatsReader.batteryStats, bin, raw, 3) / 1000L;
                double scanSignalPower = (double) InternalUtils.reflectAveragePowerLevel(statsReader.powerProfile, "radio.on", bin);
                // The long division by 1000 drops the remainder, so a bin time of 1999 counts as
                // 1.
                signalScanningLevelsTotal += phoneSignalScanningTime / 1000 * scanSignalPower;
                phoneSignalScanningActual += phoneSignalScanningTime;
            }
            phoneSignalScanningTime = (long) Reflect.call(BatteryStatsReader.batteryStats, "com.android.internal.os.HackBatteryStatsImpl", "getPhoneSignalScanningTime", new Class[] {long.class, int.class}, new Object[] {raw, 3}) / 1000L;
            // Scanning time uses floating division and adds only power; the component time below
            // is the sum of the five bins alone.
            signalScanningLevelsTotal += phoneSignalScanningTime / 1000.0 * (double) InternalUtils.reflectAveragePower(statsReader.powerProfile, "radio.scanning");

            statsReader.addComponent(2, phoneSignalScanningActual, signalScanningLevelsTotal);

            if (phoneSignalScanningActual != 0L) {
                long noCoverageTime = (long) CoreUtils.reflectPhoneSignalStrengthTime(BatteryStatsReader.batteryStats, 0, raw, 3) / 1000L;
            }

            ArrayList<ProcessPowerEntry> usageList = new ArrayList<>();
            // Ordered by ProcessPowerEntry's natural order. Entries under 5.0 power are dropped,
            // and each kept entry's percent is its share of totalUidPower: a power of 20 out of 80
            // gives 25.
            Collections.sort(statsReader.uidEntries);
            Iterator<ProcessPowerEntry> it = statsReader.uidEntries.iterator();
            ProcessPowerEntry app;
            while (it.hasNext()) {
                app = it.next();
                if (app.power < 5.0) {
                    continue;
                }
                app.percent = app.power / statsReader.totalUidPower * 100.0;
                if (app.percent < 0.0) {
                    continue;
                }
                usageList.add(app);
            }
            // With one or no qualifying entries, the reader's fallback entries are used instead.
            if (usageList.size() <= 1) {
                uids = statsReader.getFallbackEntries();
            } else {
                uids = usageList;
            }
        }

        // Progress starts at 0 of the total. Each entry then advances it before filtering, so
        // skipped entries still count.
        if (uids.size() > 0) {
            if (BoostManager.isHandlerAlive(manager)) {
                manager.handler.sendMessage(manager.handler.obtainMessage(1, 0, uids.size()));
            }
            for (ProcessPowerEntry uid : uids) {
                if (BoostManager.isHandlerAlive(manager)) {
                    manager.handler.sendMessage(manager.handler.obtainMessage(1, ++progress, uids.size()));
                }

                String uidPackageName = uid.processName;
                // The package is the part of the process name before the first ':', so
                // "com.x:remote" becomes "com.x".
                uidPackageName = uidPackageName.split(":")[0];

                if (ProcessUtils.isExcluded(uidPackageName)) {
                    continue;
                }

                if (TextUtils.isEmpty(uid.label)) {
                    continue;
                }
                // Create the process info
                AppProcessInfo process = new AppProcessInfo();
                process.processName = uid.processName;
                process.appName = uid.label;
                process.packageName = uidPackageName;
                process.isSystem = ProcessUtils.isSystemPackage(manager.context, uidPackageName);
                process.batteryPercent = uid.percent;
                // Set the PID
                process.pid = uid.pid;
                process.uid = uid.uid;
                // getTotalPrivateDirty reports kilobytes; multiplying by 1024 gives bytes.
                android.os.Debug.MemoryInfo[] memoryInfo = manager.activityManager.getProcessMemoryInfo(new int[] {process.pid});
                process.memory = memoryInfo[0].getTotalPrivateDirty() * 1024l;

                // Duplicates are detected through AppProcessInfo.equals. Message 3 is sent only
                // for processes that are actually added.
                if (!processes.contains(process)) {
                    if (BoostManager.isHandlerAlive(manager)) {
                        manager.handler.sendMessage(manager.handler.obtainMessage(3, process.memory));
                    }
                    processes.add(process);
                }
            }
        } else {
            // No battery entries resulted, so the running processes are listed directly instead.
            if (BoostManager.isHandlerAlive(manager)) {
                manager.handler.sendMessage(manager.handler.obtainMessage(1, 0, runningProcesses.size()));
            }
            // Fetch the process details
            for (ActivityManager.RunningAppProcessInfo runningProcess : runningProcesses) {
                if (BoostManager.isHandlerAlive(manager)) {
                    manager.handler.sendMessage(manager.handler.obtainMessage(1, ++progress, runningProcesses.size()));
                }

                String processName = runningProcess.processName.split(":")[0];

                if (ProcessUtils.isExcluded(processName)) {
                    continue;
                }

                AppProcessInfo process = new AppProcessInfo(processName, runningProcess.processName, runningProcess.pid, runningProcess.uid);
                try {
                    // When the package is not found, appName is not set here, and the isEmpty
                    // check below decides whether the process is kept.
                    ApplicationInfo appInfo = manager.packageManager.getApplicationInfo(processName, 0);
                    process.isSystem = ProcessUtils.isSystemPackage(manager.context, processName);
                    process.appName = appInfo.loadLabel(manager.packageManager).toString();
                    process.packageName = processName;
                } catch (PackageManager.NameNotFoundException exception) {
                    exception.getMessage();
                }
                android.os.Debug.MemoryInfo[] memoryInfo = manager.activityManager.getProcessMemoryInfo(new int[] {runningProcess.pid});
                process.memory = memoryInfo[0].getTotalPrivateDirty() * 1024l;

                if (!processes.contains(process) && !TextUtils.isEmpty(process.appName)) {
                    if (BoostManager.isHandlerAlive(manager)) {
                        manager.handler.sendMessage(manager.handler.obtainMessage(3, process.memory));
                    }
                    processes.add(process);
                }
            }
        }

        // Deleting before saving makes the table hold only this run's list.
        AppDataStore.getInstance().delete("Process", null, null);
        AppDataStore.getInstance().save("Process", processes);

        if (BoostManager.isHandlerAlive(manager)) {
            // The handler then filters the list against the whitelist, or opens the boosting
            // screen when it is empty.
            manager.handler.sendMessage(manager.handler.obtainMessage(2, processes));
        }
    }

    /**
     * The sensor stats as a map from sensor handle to sensor.
     */
    private static <T> Map<Integer, T> toMap(SparseArray<T> array) {
        // Keys are the array's own keys, here the sensor handles read through keyAt.
        Map<Integer, T> map = new java.util.HashMap<>();
        for (int i = 0; i < array.size(); i++) {
            map.put(array.keyAt(i), array.valueAt(i));
        }
        return map;
    }
}
