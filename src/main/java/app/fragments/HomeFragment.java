/*
 * Shows the game tray as a four-column grid. onResume runs loadGames on the io scheduler and sets
 * a fresh GameListAdapter on the main thread. The Disposable in loading is cancelled before each
 * new load and when the view is destroyed, so a result never lands on a dead view or races an
 * older load.
 */
package app.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.db.AppDatabase;
import com.rallemex.superbooster.db.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ui.GameListAdapter;

/**
 * Home's only pager page: the game-tray apps through GameListAdapter, followed by the empty "add"
 * entry. The list is read off the main thread and again on every resume, so games picked in
 * GameAddActivity show on return.
 */
public class HomeFragment extends Fragment {

    public RecyclerView recyclerView;
    public Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.e1);
        // The grid has four columns; the adapter is set later, once the first load completes.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The application context is captured for the background work, so the fragment's activity
        // is not held while the query runs.
        final Context context = requireContext().getApplicationContext();
        // Disposing any earlier load stops a slow older result from overwriting a newer one.
        if (loading != null) loading.dispose();
        loading = Observable.fromCallable(new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                return loadGames(context);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AppInfo>>() {
            @Override
            public void accept(List<AppInfo> apps) {
                // A new adapter is built each time from the freshly read list. requireActivity()
                // is reached only while the load is not disposed, and disposal happens by
                // onDestroyView at the latest.
                recyclerView.setAdapter(new GameListAdapter(apps, requireActivity()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (loading != null) loading.dispose();
        super.onDestroyView();
    }

    /**
     * The selected games that are still installed, with label and icon from the package manager,
     * and the empty entry last.
     */
    public static List<AppInfo> loadGames(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        // Each database row is updated in place with the current label and icon, so the name shown
        // is the installed app's, not the stored one.
        for (AppInfo row : AppDatabase.getInstance(context).getAppInfoDao().selectGameTray()) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(row.getPackageName(), 0);
                row.setAppName(pm.getApplicationLabel(info).toString());
                row.setIcon(info.loadIcon(pm));
                apps.add(row);
            } catch (PackageManager.NameNotFoundException e) {
                // Uninstalled since it was picked: not shown.
            }
        }
        // The trailing AppInfo has no package name or icon and always comes last, so with no games
        // the list still holds one entry.
        AppInfo add = new AppInfo();
        apps.add(add);
        return apps;
    }
}
