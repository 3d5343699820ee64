/*
 * Compares AppInfo entries with compareToIgnoreCase on getAppName, and the mapper is never
 * consulted. Names equal apart from case compare as 0, so a stable sort keeps their order.
 */
package support;

import com.rallemex.superbooster.activities.game.InstalledAppsMapper;
import com.rallemex.superbooster.db.AppInfo;

import java.util.Comparator;

/**
 * Orders the game-tray candidates by app name, ignoring case.
 */
public class AppInfoComparator implements Comparator<AppInfo> {
    public final InstalledAppsMapper mapper;

    public AppInfoComparator(InstalledAppsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        return a.getAppName().compareToIgnoreCase(b.getAppName());
    }
}
