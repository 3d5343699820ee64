/*
 * Lets the user pick apps for a game tray. onCreate loads installed apps off the main thread
 * through InstalledAppsMapper. GameListConsumer then fills allApps and the list on the main
 * thread, or GameLoadErrorConsumer only hides the spinner. On every text change the search box
 * filters allApps into filteredApps by case-insensitive name match and builds a new adapter, which
 * is handed appInfoDao from the base class.
 */
package com.rallemex.superbooster.activities.game;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.BannerAdWrapper;
import app.base.BaseAdActivity;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.db.AppInfo;
import decoration.DividerDecoration;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import analytics.text.LongFormatter;
import ui.GameTrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameAddActivity extends BaseAdActivity {
    /**
     * Full, unfiltered list; it is filled by GameListConsumer and is the source for every search.
     */
    public List<AppInfo> allApps = new ArrayList<>();
    /**
     * Rebuilt from allApps on each text change and handed to a fresh adapter.
     */
    public List<AppInfo> filteredApps = new ArrayList<>();
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public ImageView clearButton;
    public ProgressBar progressBar;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump must wrap the base context here, before any view is inflated, for its inflation
        // interceptors to apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2);
        setTitle(R.string.a2);
        this.recyclerView = findViewById(R.id.e1);
        this.searchEdit = findViewById(R.id.w7);
        this.clearButton = findViewById(R.id.h0);
        this.progressBar = findViewById(R.id.u7);
        findViewById(R.id.fu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameAddActivity.this.onBackPressed();
            }
        });
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Clearing first means each change recomputes from scratch. For example, typing
                // "ra" and then "ram" scans allApps again instead of narrowing the previous
                // result, and an empty query restores the full list.
                filteredApps.clear();
                if (TextUtils.isEmpty(keyword)) {
                    filteredApps.addAll(allApps);
                } else {
                    for (AppInfo item : allApps) {
                        if (item.getAppName().toLowerCase().contains(keyword.toLowerCase())) {
                            filteredApps.add(item);
                        }
                    }
                }
                // A new adapter is built on each change instead of notifying the existing one.
                recyclerView.setAdapter(new GameTrayAdapter(filteredApps, GameAddActivity.this, appInfoDao));
            }
        });
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text fires afterTextChanged again, which refilters with the new
                // value.
                GameAddActivity.this.searchEdit.setText(LongFormatter.format(-13007973898386L));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.h9));
        this.recyclerView.setLayoutManager(layoutManager);
        // The spinner stays until GameListConsumer or GameLoadErrorConsumer hides it.
        this.progressBar.setVisibility(View.VISIBLE);
        // Observable.just supplies one value, so the mapper runs exactly once on the io scheduler.
        // Results come back on the main thread because both consumers touch views, and the
        // subscription is kept in the inherited disposables container.
        this.disposables.add(Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io()).map(new InstalledAppsMapper(this)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameListConsumer(this), new GameLoadErrorConsumer(this)));
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        // The banner placement is chosen by the formatted string passed to AdManager.
        return AdManager.getBannerAd(LongFormatter.format(-13145412851858L));
    }
}
