/*
 * Settings screen with three tappable rows, each showing the entry of a string array at an index
 * stored in SettingsManager preferences. onCreate binds the views, hides the three spinners, reads
 * the three stored indices and fills the value labels. onClick then either opens
 * GFXProcessingActivity from the start button or shows a single-choice dialog for the tapped row.
 * Each row dialog reuses the array and preference key that onCreate reads for that row. It passes
 * a SingleChoiceListener built with the activity, that array and a per-row integer. A banner ad is
 * supplied through createAdHelper.
 */
package com.rallemex.superbooster.activities.gfx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rallemex.gamebooster.R;

import analytics.text.LongFormatter;

import app.ads.AdManager;

import app.ads.BannerAdWrapper;

import app.base.BaseAdActivity;

import app.boost.SettingsManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;

import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.ModalDialog;

import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import listeners.SingleChoiceListener;

public class GFXToolActivity extends BaseAdActivity implements View.OnClickListener {
    public static final int DEFAULT_SELECTION = 0;
    public Button startButton;
    public Spinner spinnerOne;
    public Spinner spinnerTwo;
    public Spinner spinnerThree;
    /**
     * Row pairing: firstRow (R.id.oy) shows array i in firstValue, secondRow (R.id.p1) shows array
     * k in secondValue, and thirdRow (R.id.ow) shows array h in thirdValue.
     */
    public LinearLayout firstRow;
    public LinearLayout secondRow;
    public LinearLayout thirdRow;
    public TextView firstValue;
    public TextView secondValue;
    public TextView thirdValue;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        // Overrides the base activity's hook to supply a banner from AdManager, looked up by a
        // formatted string.
        return AdManager.getBannerAd(LongFormatter.format(-14558457092242L));
    }

    @Override
    public void onClick(View view) {
        MaterialDialog dialog;
        switch (view.getId()) {
            // REORDER_TO_FRONT brings an existing processing activity forward instead of stacking a
            // second one. This screen then finishes, so Back does not return here.
            case R.id.ft:
                Intent intent = new Intent(this, GFXProcessingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                return;
            // thirdRow uses array h, the key onCreate reads for thirdValue, and listener integer
            // 1.
            case R.id.ow:
                ArrayList arrayList = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.h)));
                SettingsManager settingsManager = SettingsManager.getInstance();
                String key = LongFormatter.format(-14223449643154L);
                settingsManager.load(0);
                // The stored index is read again on each tap rather than kept from onCreate. When
                // nothing is stored, 0 is used, which preselects the array's first entry.
                int selected = settingsManager.prefs.getInt(key, 0);
                int theme = ModalDialog.INSTANCE.getThemeRes(false);
                dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
                dialog.title(R.string.kt, null);
                // After the array, the material-dialogs arguments are items, disabled indices,
                // initial selection, waitForPositiveButton and two colors. true means the listener
                // gets the choice only when the positive button is pressed, and -1 leaves both
                // colors at their defaults.
                DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, R.array.h, null, null, selected, true, -1, -1, new SingleChoiceListener(this, arrayList, 1));
                dialog.positiveButton(null, LongFormatter.format(-14442492975250L), null);
                dialog.show();
                return;
            // firstRow uses array i, the key onCreate reads for firstValue, and listener integer
            // 2.
            case R.id.oy:
                ArrayList arrayList2 = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.i)));
                SettingsManager settingsManager2 = SettingsManager.getInstance();
                String key2 = LongFormatter.format(-14257809381522L);
                settingsManager2.load(0);
                int selected2 = settingsManager2.prefs.getInt(key2, 0);
                int theme2 = ModalDialog.INSTANCE.getThemeRes(false);
                dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
                dialog.title(R.string.kw, null);
                DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, R.array.i, null, null, selected2, true, -1, -1, new SingleChoiceListener(this, arrayList2, 2));
                dialog.positiveButton(null, LongFormatter.format(-14528392321170L), null);
                dialog.show();
                return;
            // secondRow uses array k, the key onCreate reads for secondValue, and listener integer
            // 0.
            case R.id.p1:
                ArrayList arrayList3 = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.k)));
                SettingsManager settingsManager3 = SettingsManager.getInstance();
                String key3 = LongFormatter.format(-14159025133714L);
                settingsManager3.load(0);
                int selected3 = settingsManager3.prefs.getInt(key3, 0);
                int theme3 = ModalDialog.INSTANCE.getThemeRes(false);
                dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
                dialog.title(R.string.kz, null);
                DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, R.array.k, null, null, selected3, true, -1, -1, new SingleChoiceListener(this, arrayList3, 0));
                dialog.positiveButton(null, LongFormatter.format(-14378068465810L), null);
                dialog.show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
        setTitle(R.string.h1);
        this.firstRow = findViewById(R.id.oy);
        this.secondRow = findViewById(R.id.p1);
        this.thirdRow = findViewById(R.id.ow);
        this.firstValue = findViewById(R.id.a7z);
        this.secondValue = findViewById(R.id.a8a);
        this.thirdValue = findViewById(R.id.a7w);
        this.startButton = findViewById(R.id.ft);
        this.spinnerOne = findViewById(R.id.xg);
        this.spinnerTwo = findViewById(R.id.xd);
        this.spinnerThree = findViewById(R.id.xe);
        // The start button and all three rows share this activity as click listener, and onClick
        // tells them apart by view id.
        this.startButton.setOnClickListener(this);
        // The spinners stay hidden, and choices are made through the row dialogs instead.
        this.spinnerOne.setVisibility(View.GONE);
        this.spinnerTwo.setVisibility(View.GONE);
        this.spinnerThree.setVisibility(View.GONE);
        // Each stored index must lie inside its array, because ArrayList.get throws
        // IndexOutOfBoundsException otherwise. For example, index 3 fails against a three-entry
        // array.
        ArrayList arrayList = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.k)));
        SettingsManager settingsManager = SettingsManager.getInstance();
        String key = LongFormatter.format(-14159025133714L);
        settingsManager.load(0);
        int selected = settingsManager.prefs.getInt(key, 0);
        ArrayList arrayList2 = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.h)));
        SettingsManager settingsManager2 = SettingsManager.getInstance();
        String key2 = LongFormatter.format(-14223449643154L);
        settingsManager2.load(0);
        int selected2 = settingsManager2.prefs.getInt(key2, 0);
        ArrayList arrayList3 = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.i)));
        SettingsManager settingsManager3 = SettingsManager.getInstance();
        String key3 = LongFormatter.format(-14257809381522L);
        settingsManager3.load(0);
        int selected3 = settingsManager3.prefs.getInt(key3, 0);
        this.secondValue.setText((CharSequence) arrayList.get(selected));
        this.thirdValue.setText((CharSequence) arrayList2.get(selected2));
        this.firstValue.setText((CharSequence) arrayList3.get(selected3));
        this.firstRow.setOnClickListener(this);
        this.secondRow.setOnClickListener(this);
        this.thirdRow.setOnClickListener(this);
    }
}
