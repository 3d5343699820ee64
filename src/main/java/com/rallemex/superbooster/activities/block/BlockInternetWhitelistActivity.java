/*
 * Shows the user-installed apps in a searchable list backed by InternetBlockAdapter. onCreate
 * first shows an empty adapter. InstalledAppsLoader then reads and sorts the apps on an io thread,
 * and InstalledAppsConsumer, on the main thread, fills allApps and swaps in a full adapter. Each
 * edit of the search box rebuilds filteredApps from allApps by a case-insensitive match on each
 * app's display name and sets a fresh adapter over it.
 */
package com.rallemex.superbooster.activities.block;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.text.LongFormatter;

import app.ads.AdManager;
import app.ads.BannerAdWrapper;
import app.base.BaseAdActivity;
import app.boost.AppIconLoader;

import com.rallemex.gamebooster.R;

import decoration.DividerDecoration;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;

import ui.InternetBlockAdapter;

public class BlockInternetWhitelistActivity extends BaseAdActivity {
    public RecyclerView recyclerView;
    public InternetBlockAdapter adapter;
    public EditText searchInput;
    public ImageView clearButton;


    /**
     * Filled by InstalledAppsConsumer, and every search edit rebuilds filteredApps from it, so a
     * search typed before loading ends finds nothing.
     */
    public List<ApplicationInfo> allApps = new ArrayList<>();
    public List<ApplicationInfo> filteredApps = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context with ViewPump lets the Calligraphy interceptor registered in MyApp
        // apply its font to this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);
        setTitle(R.string.sa);

        recyclerView = findViewById(R.id.e1);
        searchInput = findViewById(R.id.w7);
        clearButton = findViewById(R.id.h0);

        findViewById(R.id.fu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlockInternetWhitelistActivity.this.onBackPressed();
            }
        });

        // 添加TextWatcher来监听输入框变化
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lowercased, so the query "Map" matches the name "maps app"; an
                // empty query restores every app.
                String query = s.toString();
                filteredApps.clear();
                if (TextUtils.isEmpty(query)) {
                    filteredApps.addAll(allApps);
                } else {
                    for (ApplicationInfo info : allApps) {
                        // The display name is looked up again for every app on each keystroke.
                        if (AppIconLoader.getAppName(BlockInternetWhitelistActivity.this, info.packageName)
                                .toLowerCase().contains(query.toLowerCase())) {
                            filteredApps.add(info);
                        }
                    }
                }
                // A new adapter is set after each edit instead of notifying the existing one.
                adapter = new InternetBlockAdapter(filteredApps, BlockInternetWhitelistActivity.this);
                recyclerView.setAdapter(adapter);
            }
        });

        // 清除按钮的点击事件
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text fires afterTextChanged, which refills filteredApps for the new
                // text.
                searchInput.setText(LongFormatter.format(-5783838906514L));
            }
        });

        // Starts with an empty adapter so the list is attached before the installed apps arrive.
        adapter = new InternetBlockAdapter(new ArrayList<>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        DividerDecoration decoration = new DividerDecoration(this, R.drawable.h9);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Single.just(true) only starts the chain, and the loader ignores the Boolean. Loading
        // runs on an io thread; the app list and any error are both delivered on the main thread.
        disposables.add(Single.just(true)
            .subscribeOn(Schedulers.io())
            .map(new InstalledAppsLoader(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new InstalledAppsConsumer(this), new ErrorConsumer(this))
        );
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        return AdManager.getBannerAd(LongFormatter.format(-5921277859986L));
    }
}
