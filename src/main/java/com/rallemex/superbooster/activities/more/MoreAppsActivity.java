/*
 * Lists other apps from the local database in a vertical RecyclerView with a custom divider. A
 * back control on the screen leaves it through onBackPressed.
 */
package com.rallemex.superbooster.activities.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.model.MoreAppItem;

import app.base.BaseActivity;

import androidx.core.content.ContextCompat;

import ui.MoreAppsAdapter;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MoreAppsActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public List<MoreAppItem> appItems = new ArrayList();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        setTitle(R.string.ji);
        this.recyclerView = findViewById(R.id.e1);
        // Taps on the R.id.fu view go to onBackPressed, so this view leaves the screen the same
        // way the system Back does.
        MoreAppsActivity.this.findViewById(R.id.fu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreAppsActivity.this.onBackPressed();
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The custom drawable replaces the default divider drawn between vertical items.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.h9));
        this.recyclerView.addItemDecoration(dividerItemDecoration);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<MoreAppItem> allMoreApps = MyDB.getMoreApps().getDataList();
        // appItems is a separate list filled from the database result. The adapter gets
        // allMoreApps itself, so later edits to appItems do not reach the adapter.
        this.appItems.clear();
        this.appItems.addAll(allMoreApps);
        MoreAppsAdapter adapter = new MoreAppsAdapter(allMoreApps, this);
        this.recyclerView.setAdapter(adapter);
    }
}
