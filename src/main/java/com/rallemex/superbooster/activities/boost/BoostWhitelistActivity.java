/*
 * Lists installed non-system apps with a search box. onCreate installs an empty adapter, then an
 * RxJava chain runs InstalledAppsLoader on an io thread and passes its sorted list to
 * WhitelistUpdater on the main thread, which fills allApps and swaps in a new adapter. Failures go
 * to WhitelistErrorHandler. Each edit of the search field runs filter over allApps. The clear
 * button also goes through filter, because setting the field's text fires the same watcher. The
 * subscription is kept in the base class's disposables.
 */
package com.rallemex.superbooster.activities.boost;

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

import com.rallemex.gamebooster.R;

import adapter.WhitelistAdapter;

import app.ads.AdManager;
import app.ads.BannerAdWrapper;

import app.base.BaseAdActivity;

import decoration.DividerDecoration;

import app.boost.AppIconLoader;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import analytics.text.LongFormatter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class BoostWhitelistActivity extends BaseAdActivity
{
    public RecyclerView recyclerView;
    public EditText searchInput;
    public ImageView clearButton;
    public WhitelistAdapter appAdapter;

    /**
     * allApps holds the full loaded list; filteredApps is cleared and refilled on every search.
     */
    public List<ApplicationInfo> allApps = new ArrayList<ApplicationInfo>();
    public List<ApplicationInfo> filteredApps = new ArrayList<ApplicationInfo>();


    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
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
			public void onClick(View view) {
                onBackPressed();
			}
		});
        searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
                filter(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}
		});
        clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Setting the text fires afterTextChanged, so the list is filtered again with the
                // new text.
                searchInput.setText(LongFormatter.format(-9838288033938L));
			}
		});

        // The list stays empty until the background load delivers its result.
        appAdapter = new WhitelistAdapter(new ArrayList<ApplicationInfo>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerDecoration dividerDecoration = new DividerDecoration(this, R.drawable.h9);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(appAdapter);

        // Load the installed user apps in the background and show them on the main thread
        disposables.add(Observable.just(Boolean.TRUE)
                .subscribeOn(Schedulers.io())
                .map(new InstalledAppsLoader(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WhitelistUpdater(this), new WhitelistErrorHandler(this))
        );
    }


    /**
     * Matches are a case-insensitive substring test on each app's display name, so "cam" matches
     * "Camera". Empty text restores all apps. A search typed before loading finishes finds
     * nothing, because allApps is still empty. A new adapter over filteredApps is installed on
     * every call.
     */
    private void filter(String text) {
        filteredApps.clear();
        if (TextUtils.isEmpty(text)) {
            filteredApps.addAll(allApps);
        } else {
            for (ApplicationInfo app : allApps) {
                // The display name is looked up again for every app on every change of the text.
                String appName = AppIconLoader.getAppName(this, app.packageName);
                if (appName.toLowerCase().contains(text.toLowerCase())) {
                    filteredApps.add(app);
                }
            }
        }
        appAdapter = new WhitelistAdapter(filteredApps, this);
        recyclerView.setAdapter(appAdapter);
    }
	
	@Override
	public BannerAdWrapper createAdHelper() {
		return AdManager.getBannerAd(LongFormatter.format(-9975726987410L));
	}
}
