// Stand-in for app.ads.dispatch.AppDatabase (Room RoomDatabase, copied), compile-level only.
package app.ads.dispatch;

public class AppDatabase {
    public static class Migration {
    }

    public interface OpenHelperFactory {
    }
}
