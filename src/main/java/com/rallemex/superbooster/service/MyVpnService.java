/*
 * Runs a foreground VPN whose per-app routing follows two flags read in onStartCommand. Each start
 * first closes any open tunnel. It then either stops, on an empty or "stop" action, or does the
 * rest: it posts an ongoing notification, sets ServiceState.isRunning, builds the list of packages
 * that bypass the tunnel when clearing is on, picks three fixed packages as the only routed apps
 * when balanced mode is on, and calls startVpn to establish the interface. stopVpn clears the flag
 * and the notification, and onDestroy closes the interface held in vpnInterface.
 */
package com.rallemex.superbooster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.activities.home.HomeActivity;
import com.rallemex.superbooster.db.AppDatabase;
import com.mirilio.entity.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import config.RatingCounter;

import app.boost.BoostManager;

import sdk.nativeSDK;

public final class MyVpnService extends VpnService {
    /**
     * Descriptor of the established tunnel. It is null until establish succeeds, and establish
     * itself returns null when the app has not been prepared for VPN use. It is closed by
     * onDestroy and again at the start of every onStartCommand.
     */
    public ParcelFileDescriptor vpnInterface;

    /**
     * Holds a process-wide flag. It is true from the moment the foreground notification is posted
     * and false after stopVpn or onDestroy. Being static, it starts false again in a new process.
     */
    public static final class ServiceState {
        public static boolean isRunning;
    }

    /**
     * Builds and establishes the tunnel. Only one list is applied, because VpnService.Builder
     * rejects mixing allowed and disallowed applications. The allowed list is used only when it is
     * non-empty and the disallowed list is empty. Example: balanced on and clear off gives allowed
     * of three packages and disallowed empty, so only those three are routed. With both lists
     * empty the disallowed loop adds nothing and every app is routed.
     */
    public final void startVpn(List<String> disallowedApps, List<String> allowedApps) throws Exception {
        Builder builder = new Builder();
        builder.setSession("GameBooster");
        builder.setMtu(1500);
        // Single-host addresses, /32 and /128, give the tunnel an IPv4 and an IPv6 side.
        builder.addAddress("10.1.10.1", 32);
        builder.addAddress("fd00:1:fd00:1:fd00:1:fd00:1", 128);
        // Default routes for both families send all traffic of the routed apps into the interface.
        // Without the IPv6 route, IPv6 traffic would go around the tunnel.
        builder.addRoute("0.0.0.0", 0);
        builder.addRoute("0:0:0:0:0:0:0:0", 0);
        builder.addDnsServer("1.1.1.1");
        builder.addDnsServer("1.0.0.1");
        // Lets apps that ask for it bind sockets to other networks and so leave the tunnel.
        builder.allowBypass();
        if(!allowedApps.isEmpty() && disallowedApps.isEmpty()){
            Iterator<String> iterator = allowedApps.iterator();
            while (iterator.hasNext()) {
                String name = iterator.next();
                try {
                    builder.addAllowedApplication(name);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                Log.d("MyVpnService", "initVpnThread: allowed: " + name);
            }
        }else{
            Iterator<String> iterator = disallowedApps.iterator();
            while (iterator.hasNext()) {
                String name = iterator.next();
                try {
                    builder.addDisallowedApplication(name);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                Log.d("MyVpnService", "initVpnThread: disallowed: " + name);
            }
        }

        // Tapping the VPN entry in system settings opens HomeActivity in a fresh task.
        // FLAG_IMMUTABLE is required for PendingIntents from API 31, and FLAG_UPDATE_CURRENT
        // replaces the extras of an existing one with the same request code.
        Intent configureIntent = new Intent(MyVpnService.this, HomeActivity.class);
        configureIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApp.getInstance(), -960167978, configureIntent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setConfigureIntent(pendingIntent);
        // Any exception from establish propagates to onStartCommand, which then calls stopVpn.
        vpnInterface = builder.establish();
    }

    /**
     * Tears down the foreground state. The descriptor is closed separately, by onDestroy or by the
     * next onStartCommand. Each step swallows its own failure, so callers on error paths never see
     * an exception from here.
     */
    public final void stopVpn() {
        try{
            ServiceState.isRunning = false;
            try{
                NotificationManager notificationManager = (NotificationManager) MyApp.getInstance().getSystemService(nativeSDK.get(-49562440554642L));
                // This is the same id passed to startForeground in onStartCommand, so the call
                // removes the service's own notification.
                notificationManager.cancel(1208655025);
            }catch (Throwable e){}
            // stopForeground detaches but leaves the notification showing. That is why it is
            // cancelled just before and again 3 s later. Below API 24 the service is stopped
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                Intent intent = new Intent(MyApp.getInstance(), MyVpnService.class);
                stopService(intent);
            }
            // Handler() binds to the calling thread's looper. Service callbacks run on the main
            // thread, so the second cancel runs there 3000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        NotificationManager notificationManager = (NotificationManager) MyApp.getInstance().getSystemService(nativeSDK.get(-49562440554642L));
                        notificationManager.cancel(1208655025);
                    }catch (Throwable e){}
                }
            }, 3000);
        }catch (Exception e){}

    }

    @Override
    public void onDestroy() {
        // Clears the flag and closes the tunnel even when the service ends without a stop action.
        ServiceState.isRunning = false;
        try{
            if(vpnInterface != null){
                vpnInterface.close();
            }
        }catch (Exception e){}
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null for every bind intent, so no binder is ever handed out.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = "";
        }
        try{
            // Closes the tunnel from a previous start so that a restart rebuilds it with the
            // current lists. A close failure is ignored, and the old reference stays until
            // establish replaces it.
            if(vpnInterface != null){
                vpnInterface.close();
            }
        }catch (Exception e){}
        // A null intent (a sticky restart) or an empty action counts as stop.
        if (action.length() == 0 || action.equals("stop")) {
            stopVpn();
            // Returning START_STICKY here too means a later recreation arrives with a null intent
            // and takes this stop path again.
            return START_STICKY;
        }
        // The text depends on the flag pair: both on gives s7, only balanced gives s9, only clear
        // gives s8, and neither gives a fixed string.
        boolean clearEnabled = RatingCounter.isClearEnabled();
        boolean balancedEnabled = RatingCounter.isBalancedEnabled();
        String description = null;
        if(balancedEnabled && clearEnabled) {
            description = MyApp.getInstance().getString(R.string.s7);
        }else if(balancedEnabled){
            description = MyApp.getInstance().getString(R.string.s9);
        }else if(clearEnabled){
            description = MyApp.getInstance().getString(R.string.s8);
        }else {
            description = nativeSDK.get(-48931080362130L);
        }

        CharSequence channelName = nativeSDK.get(-48935375329426L);
        String channelDescription = nativeSDK.get(-48952555198610L);

        Intent actionIntent = new Intent(MyApp.getInstance(), NotificationActionService.class);
        actionIntent.setAction(nativeSDK.get(-49128648857746L));
        actionIntent.putExtra(nativeSDK.get(-49197368334482L), 1208655025);
        // Tapping the notification sends actionIntent to NotificationActionService. The
        // notification id serves both as the request code and as an extra.
        PendingIntent contentIntent = PendingIntent.getService(MyApp.getInstance(), 1208655025, actionIntent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = null;

        // Channels exist only from API 26.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Creating a channel that already exists with the same id only updates its name and
            // description, so repeating this on every start has no further effect.
            NotificationChannel channel = new NotificationChannel(nativeSDK.get(-49386346895506L), channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(channelDescription);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) MyApp.getInstance().getSystemService(nativeSDK.get(-49330512320658L));
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(MyApp.getInstance(), nativeSDK.get(-49386346895506L));
        } else {
            // Before API 26 NotificationCompat ignores the channel id.
            builder = new NotificationCompat.Builder(MyApp.getInstance(), nativeSDK.get(-49455066372242L));
        }
        builder.setColor(ContextCompat.getColor(MyApp.getInstance(), R.color.bm));
        builder.setContentTitle(MyApp.getInstance().getString(R.string.app_name));
        builder.setContentText(description);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);
        // The priority sets the rank on devices older than channels.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory(nativeSDK.get(-49523785848978L));
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setSmallIcon(R.drawable.ic_minimal);
        // Ongoing and not auto-cancelled, so the user cannot swipe it away or clear it by tapping
        // while the service runs.
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        // Id 1208655025 ties this notification to the cancels in stopVpn.
        startForeground(1208655025, notification);
        // Set before startVpn runs. If startVpn throws, stopVpn resets it.
        ServiceState.isRunning = true;
        // In clear mode this collects the packages that bypass the tunnel. Each group below is
        // appended to an ArrayList, so a package can appear more than once; for example,
        // com.miui.home is added both in spkArray and in fixedPackages.
        boolean clear = RatingCounter.isClearEnabled();
        ArrayList disallowedApps = new ArrayList<String>();
        if(clear){
            ArrayList disallowedPackages = new ArrayList<String>();
            // Packages on the whitelist that keeps internet access go straight to the network.
            Iterator<AppInfo> iterator = BoostManager.getBlockInternetWhitelist().iterator();
            while(iterator.hasNext()) {
                AppInfo app = iterator.next();
                disallowedPackages.add(app.getPackageName());
            }
            disallowedApps.addAll(disallowedPackages);
            // In clear mode this app, com.android.vending and com.google.android.gm are excluded
            // from the tunnel every time.
            disallowedApps.add(MyApp.getInstance().getPackageName());
            disallowedApps.add("com.android.vending");
            disallowedApps.add("com.google.android.gm");
            // A fixed list of launcher, settings, system UI and device-maker security, power and
            // cleaner packages, all kept outside the tunnel.
            ArrayList spkArray = new ArrayList<String>();
            spkArray.add("net.oneplus.launcher");
            Collections.addAll(spkArray, "com.miui.home", "com.android.settings", "com.android.systemui",
                    "com.android.settingsaccessibility");
            Collections.addAll(spkArray, "com.google.android.packageinstaller", "com.sec.android.app.controlpanel",
                    "com.sec.android.app.taskmanager", "com.samsung.android.sm");
            Collections.addAll(spkArray, "com.samsung.android.lool", "com.miui.securitycenter", "com.miui.powerkeeper",
                    "com.miui.cleanmaster");
            Collections.addAll(spkArray, "miui.systemui.plugin", "com.huawei.systemmanager", "com.lenovo.powerguard",
                    "com.lenovo.powersetting");
            Collections.addAll(spkArray, "com.lenovo.security", "com.mediatek.security", "com.meizu.safe", "com.meizu.battery");
            Collections.addAll(spkArray, "com.samsung.android.sm_cn", "com.coloros.safecenter", "com.color.safecenter",
                    "com.oppo.safe");
            Collections.addAll(spkArray, "com.vivo.abe", "com.iqoo.secure", "com.vivo.permissionmanager",
                    "com.yulong.android.security");
            Collections.addAll(spkArray, "com.gionee.softmanager", "com.letv.android.letvsafe", "com.zte.heartyservice",
                    "com.zte.powersavemode");
            Collections.addAll(spkArray, "com.asus.mobilemanager", "com.oneplus.security", "com.asus.powersaver",
                    "com.tencent.qqpimsecure");
            Collections.addAll(spkArray, "com.dragon.android.pandaspace", "com.baidu.appsearch", "com.lbe.security",
                    "com.kingroot.master");
            Collections.addAll(spkArray, "com.ijinshan.kbatterydoctor", "com.cleanmaster.mguard_cn",
                    "cn.com.opda.android.clearmaster", "com.qihoo.cleandroid_cn");
            Collections.addAll(spkArray, "cn.opda.a.phonoalbumshoushou", "com.qihoo360.mobilesafe", "com.zhuoyi.security.lite",
                    "com.android.purebackground");
            Collections.addAll(spkArray, "com.aliyun.SecurityCenter", "com.zui.safecenter", "com.lenovo.safecenter",
                    "com.samsung.memorymanager");
            Collections.addAll(spkArray, "com.samsung.android.sm", "com.samsung.android.uds", "com.samsung.accessibility",
                    "com.smartisanos.security");
            Collections.addAll(spkArray, "com.tinno.customwhitelistapp", "com.miui.securitycore", "com.sonymobile.superstamina",
                    "com.lenovo.apprestriction");
            Collections.addAll(spkArray, "com.coloros.oppoguardelf", "com.htc.htcpowermanager", "com.motorola.motodisplay",
                    "com.lenovo.security.permissioncontrol");
            disallowedApps.addAll(spkArray);

            // Resolve the package of the default home launcher
            PackageManager packageManager = MyApp.getInstance().getPackageManager();
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo resolveInfo;
            ActivityInfo activityInfo;
            String defLauncher;
            // MATCH_DEFAULT_ONLY returns only the launcher chosen as default.
            if (packageManager != null && (resolveInfo = packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)) != null
                    && (activityInfo = resolveInfo.activityInfo) != null) {
                defLauncher = activityInfo.packageName;
            } else {
                defLauncher = null;
            }

            // When no default launcher resolves, the first entry is an empty name, which startVpn
            // cannot find and skips.
            String[] fixedPackages = new String[]{ defLauncher != null ? defLauncher : "",
                    "com.miui.home",
                    "net.oneplus.launcher",
                    "com.mint.keyboard",
                    "com.android.systemui"
            };
            // The set drops duplicates only within this group; the combined disallowedApps list
            // can still hold repeats.
            HashSet<String> bypassPackages = new HashSet<String>();
            Collections.addAll(bypassPackages, fixedPackages);

            // Every enabled input method's package is kept off the tunnel, except
            // com.google.android.googlequicksearchbox.
            List<InputMethodInfo> enabledMethods = ((InputMethodManager)MyApp.getInstance().getSystemService(
                    Context.INPUT_METHOD_SERVICE
            )).getEnabledInputMethodList();
            List enableInputPkgList = null;
            // A null list from the manager counts as no enabled input methods.
            if (enabledMethods != null) {
                List<InputMethodInfo> enabledMethodsFiltered = new ArrayList<InputMethodInfo>();
                Iterator<InputMethodInfo> iterator2 = enabledMethods.iterator();
                while(iterator2.hasNext()) {
                    InputMethodInfo method = iterator2.next();
                    if (!"com.google.android.googlequicksearchbox".equals(method.getPackageName())) {
                        enabledMethodsFiltered.add(method);
                    }
                }
                enableInputPkgList = new ArrayList();
                for (InputMethodInfo item : enabledMethodsFiltered) {
                    enableInputPkgList.add(item.getPackageName());
                }
            } else {
                enableInputPkgList = Collections.emptyList();
            }
            bypassPackages.addAll(enableInputPkgList);

            disallowedApps.addAll(bypassPackages);

            Context context = MyApp.getInstance();
            List gameTrayPackages = new ArrayList<String>();
            PackageManager appPackageManager = context.getPackageManager();
            List apkSelected = new ArrayList();

            // Only apps without FLAG_SYSTEM are checked, and com.rallemex.gamebooster is skipped
            // in any letter case. For each app the saved database row decides: a row with
            // isGameTraySelected true adds the package to the bypass list, and a missing row adds
            // nothing. Example: three user apps with one saved as selected give one extra entry.
            for (ApplicationInfo appInfo : appPackageManager.getInstalledApplications(0)) {
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    String packageName = appInfo.packageName;
                    if ("com.rallemex.gamebooster".equalsIgnoreCase(packageName)) {
                        continue;
                    }
                    String label = appPackageManager.getApplicationLabel(appInfo).toString();
                    Drawable icon = appInfo.loadIcon(appPackageManager);
                    com.rallemex.superbooster.db.AppInfo localStatusSelect = new com.rallemex.superbooster.db.AppInfo();
                    localStatusSelect.setAppName(label);
                    localStatusSelect.setPackageName(packageName);
                    localStatusSelect.setIcon(icon);
                    localStatusSelect.setGameTraySelected(false);
                    // One database lookup per user app, run on the main thread that called
                    // onStartCommand.
                    com.rallemex.superbooster.db.AppInfo savedInfo = AppDatabase.getInstance(context).getAppInfoDao()
                            .select(packageName);
                    if (savedInfo != null && savedInfo.isGameTraySelected()) {
                        gameTrayPackages.add(savedInfo.getPackageName());
                    }
                    apkSelected.add(localStatusSelect);
                }
            }

            disallowedApps.addAll(gameTrayPackages);
            
        }
        // Balanced mode routes only these three packages. startVpn uses this list only when
        // disallowedApps is empty, which happens only when clear mode is off, because clear mode
        // always adds this app's own package.
        List allowed = RatingCounter.isBalancedEnabled() ? Arrays.asList(new String[]{
                "com.whatsapp",
                "com.whatsapp.w4b",
                "com.whatsapp.wallpaper"
        }) : new ArrayList();
        try{
            startVpn(disallowedApps, allowed);
        }catch(Exception e){
            // Without a tunnel the notification and the running flag go too.
            stopVpn();
        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Any unbind tears down the foreground state and the running flag.
        stopVpn();
        return super.onUnbind(intent);
    }
}
