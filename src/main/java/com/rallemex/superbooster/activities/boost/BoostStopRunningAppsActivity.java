/*
 * Shows how much memory is in use before a boost and sends the user on to the boosting screen.
 * onCreate wires the views and list adapter, wraps a BoostController for this activity in a
 * BoostSession, and starts a MemoryScanTask thread on the session's model. It then works out used
 * memory and reaches this activity back through the session's view to fill the memory text and
 * progress bar, posting handler message 2 to animate the used share. Later UI steps arrive as
 * handler messages on the main thread. startBoostingActivity hands the app lists and memoryBefore
 * to the next screen and finishes this one.
 */
package com.rallemex.superbooster.activities.boost;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.library.widget.NumUpTextView;
import com.mirilio.entity.AppProcessInfo;

import ui.RunningAppsAdapter;

import app.ads.AdManager;
import app.ads.BannerAdWrapper;

import app.base.BaseAdActivity;

import androidx.core.content.ContextCompat;


import app.boost.AppIconLoader;
import device.MemoryHelper;
import app.boost.SettingsManager;

import controller.BoostController;
import helpers.FinishedAnimEndListener;
import helpers.ResultAnimEndListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import size.FileSize;

import mvp.BoostModel;
import mvp.BoostModelImpl;
import mvp.BoostView;
import mvp.MemoryScanTask;

import app.ads.dispatch.BoostSession;

import app.accessibility.AppForceStopService;

import analytics.text.LongFormatter;

import ui.ToastHelper;

import app.util.IoUtils;
import app.util.RandomUtil;

import java.util.ArrayList;
import java.util.Locale;

public class BoostStopRunningAppsActivity extends BaseAdActivity implements View.OnClickListener{
    public static final String TAG;
    public RecyclerView recyclerView;
    public ProgressBar memoryProgress;
    public TextView memoryText, percentText,appNameText, summaryText;
    public NumUpTextView numUpText;
    public Button stopButton;
    public RunningAppsAdapter adapter;
    public BoostSession presenter;
    public ArrayList<AppProcessInfo> selectedApps = new ArrayList<AppProcessInfo>();
    public ArrayList<AppProcessInfo> runningApps = new ArrayList<AppProcessInfo>();
    /**
     * memoryBefore is forwarded as an extra by startBoostingActivity; memoryTotalFlag feeds the
     * summary sentence in updateResultText.
     */
    public long memoryBefore = 0, memoryTotalFlag = 0;
    public ProgressBar progressBar;
    public int countdown = 3;
    /**
     * Created while the activity is constructed, so messages run on the main thread. Message 0
     * needs boostResult set first. Message 1 is a countdown: from countdown 3 it re-posts itself
     * three times at one-second steps (3 to 2, 2 to 1, 1 to 0), and the message that finds 0
     * starts the boosting screen, about 3 s after the first. Message 2 shows the finished result,
     * and message 3 toasts stoppedCount.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateResultText(BoostStopRunningAppsActivity.this, boostResult.value, boostResult.unit, true);
                    break;

                case 1:
                    if (countdown > 0) {
                        countdown--;
                        sendEmptyMessageDelayed(1, 1000L);
                    } else {
                        startBoostingActivity();
                    }
                    break;
                case 2:
                    showFinishedResult(BoostStopRunningAppsActivity.this);
                    break;
                case 3:
                    ToastHelper.show(context, getString(R.string.rx, stoppedCount), true);
                    break;
            }
        }
    };

    static {
        LongFormatter.format(-9760978622610L);
        TAG = "BoostStopRunningAppsActivity";
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wrapping the base context lets ViewPump take part in inflating this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae);
        setTitle(R.string.co);

        recyclerView = findViewById(R.id.up);
        memoryProgress = findViewById(R.id.ra);
        memoryText = findViewById(R.id.a81);
        percentText = findViewById(R.id.a7r);
        numUpText = findViewById(R.id.a82);
        appNameText = findViewById(R.id.a83);
        summaryText = findViewById(R.id.a7x);
        stopButton = findViewById(R.id.fw);
        progressBar = findViewById(R.id.u7);
        findViewById(R.id.fu).setOnClickListener(this);
        stopButton.setOnClickListener(this);
        {
            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.h9);
            divider.setDrawable(drawable);
            recyclerView.addItemDecoration(divider);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new RunningAppsAdapter(this);
            // The callback gives each adapter row a route back to this activity.
            adapter.callback = new RunningAppsCallback(this);
            recyclerView.setAdapter(adapter);
        }
        // The controller keeps this activity; the code below reaches it again through session.view
        // cast to BoostController.
        presenter = new BoostSession(new BoostController(BoostStopRunningAppsActivity.this));
        BoostModel model = (BoostModel) presenter.model;
        if (model != null) {
            BoostModelImpl modelImpl = (BoostModelImpl) model;
            // The scan runs on its own thread, so the main thread is not held while the model
            // gathers process data.
            new Thread(new MemoryScanTask(modelImpl, this)).start();
        }
        BoostModel boostModel = (BoostModel) presenter.model;
        if (boostModel != null) {
            BoostModelImpl boostModelImpl = (BoostModelImpl) boostModel;
            long total = AppIconLoader.getTotalMemory(this);
            long available;
            // In restricted mode, available memory is the value BoostingActivity.startBoost stored
            // under "available_memory_after_boost" in settings slot 1. A stored 0 means nothing
            // was saved, so the live figure is used instead.
            if (RandomUtil.isRestrictedMode()) {
                SettingsManager settings = SettingsManager.getInstance();
                settings.load(1);
                available = settings.prefs.getLong("available_memory_after_boost", 0L);
                if (available == 0L) {
                    available = AppIconLoader.getAvailableMemory(this);
                }
            } else {
                available = AppIconLoader.getAvailableMemory(this);
                MemoryHelper.refresh();
            }
            double totalDouble = total;
            // Example: 4000 total and 1000 available give 0.75. With 3900 available the ratio is
            // 0.025, so the floor below sets available to 4000 - 200 = 3800 and the ratio to 0.05.
            double usedRatio = (total - available) / totalDouble;
            // Use at least 5% as the used share
            if (usedRatio < 0.05) {
                available = total - (long) (totalDouble * 0.05);
                usedRatio = 0.05;
            }
            BoostSession session = boostModelImpl.session;
            if (session != null) {
                // The cast truncates, so a ratio of 0.759 shows as 75.
                int percent = (int) (usedRatio * 100.0);
                BoostView view = (BoostView) session.view;
                if (view != null) {
                    BoostController controller = (BoostController) view;
                    BoostStopRunningAppsActivity activity = controller.activity;
                    // Once the activity has handled its exit, the views are left alone.
                    if (!activity.exitHandled) {
                        activity.totalMemory = total;
                        activity.memoryAfter = available;
                        activity.memoryText.setText(IoUtils.formatBytes(activity.totalMemory - activity.memoryAfter)
                                + LongFormatter.format(-8747366340754L) + IoUtils.formatBytes(activity.totalMemory));
                        activity.memoryProgress.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.n7));
                        activity.memoryProgress.setProgress(percent);
                        // Message 2 is posted only while the counter is still empty, so an
                        // animation already shown is not restarted.
                        if (activity.numUpText.getText().length() == 0) {
                            activity.handler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        }
    }

    /**
     * With firstTime set, the counter animates over 1500 ms to the whole part of freeSize (2.7
     * becomes 2). The listener is cleared before animateTo and then set to a ResultAnimEndListener
     * holding the formatted text. Without firstTime, the text is set at once. The summary line and
     * the stop button text are rebuilt each call, and memoryTotalFlag is converted to a value and
     * unit for the summary.
     */
    public static void updateResultText(BoostStopRunningAppsActivity activity, float freeSize, String appName, boolean firstTime) {
		String memFreeString = String.format(LongFormatter.format(-9627834636434L), freeSize);
		if (firstTime) {
			activity.numUpText.setAnimEndListener(null);
			activity.numUpText.animateTo((int) freeSize, 1500L);
			activity.numUpText.setAnimEndListener(new ResultAnimEndListener(activity, memFreeString));
		} else {
			activity.numUpText.setText(memFreeString);
		}
		activity.appNameText.setText(appName);
        FileSize totalSize=IoUtils.toFileSize(activity.memoryTotalFlag);
		String sentence=LongFormatter.format(-9649309472914L)+String.format(LongFormatter.format(-9666489342098L),totalSize.value)+totalSize.unit+LongFormatter.format(-9687964178578L)+ activity.getString(R.string.gq);
		activity.summaryText.setText(sentence);
        activity.stopButton.setText(activity.getResources().getString(R.string.cz, memFreeString + appName));
    }

   
    /**
     * The row-switch callback: ProcessSwitchListener reaches this screen through it.
     */
    public static class RunningAppsCallback implements RunningAppsAdapter.Callback {
        /**
         * Back-reference used by the adapter's rows to reach this screen.
         */
        public final BoostStopRunningAppsActivity activity;

        public RunningAppsCallback(BoostStopRunningAppsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Read by handler message 0; it must be assigned before that message is sent, since its value
     * and unit are used directly.
     */
    public FileSize boostResult;
    /**
     * Both are set in onCreate from total and available memory. showFinishedResult divides by
     * totalMemory, so a total of 0 would give no finite percentage.
     */
    public long totalMemory = 0, memoryAfter = 0;
    /**
     * Shown in the message 3 toast.
     */
    public int stoppedCount = 0;
    
    public static void showFinishedResult(BoostStopRunningAppsActivity activity) {
        // usedMemory is total minus available memory. totalMemory must already be set, which
        // onCreate does before it sends message 2. Example: 4000 and 1000 give 75.0.
        long usedMemory = activity.totalMemory - activity.memoryAfter;
        float usedPercent = usedMemory * 100.0F / activity.totalMemory;
        String memFreeString = String.format(Locale.getDefault(), LongFormatter.format(-9696554113170L), usedPercent);
        activity.numUpText.setAnimEndListener(null);
        // The counter animates to the whole part of the percentage, and FinishedAnimEndListener
        // receives the formatted text for the end of the animation.
        activity.numUpText.animateTo((int) usedPercent, 1500L);
        activity.numUpText.setAnimEndListener(new FinishedAnimEndListener(activity, memFreeString));
        activity.appNameText.setText(LongFormatter.format(-9718028949650L));
        activity.summaryText.setText(R.string.s2);
        activity.stopButton.setText(R.string.co);
    }


    @Override
    public BannerAdWrapper createAdHelper() {
        return AdManager.getBannerAd(LongFormatter.format(-9726618884242L));
    }
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.fu) {
			onBackPressed();
		} else if (id == R.id.fw) {
			// The stop button does nothing while runningApps is empty.
			if (runningApps.size() > 0) {
				startBoostingActivity();
			}
		}
	}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
	/**
	 * Both branches finish this activity, so going back does not return here. The extra keys used
	 * in the second branch must match the ones BoostingActivity reads in onCreate for its selected
	 * list, its boost list and memoryFreedBefore.
	 */
	public final void startBoostingActivity() {
		// Only read; the results are not used
		LongFormatter.format(-7274192558226L);
		selectedApps.size();
		LongFormatter.format(-7411631511698L);
		runningApps.size();

		// With the force-stop service enabled, the chosen apps and their memory go to the
		// accessibility stop pass instead.
		if (runningApps.size() > 0 && AppForceStopService.isEnabled(this)) {
			// The accessibility pass receives only runningApps and memoryBefore, not selectedApps.
			Intent pass = new Intent(this, BoostAccessibilityActivity.class);
			pass.putExtra(LongFormatter.format(-6350774589586L), memoryBefore);
			pass.putParcelableArrayListExtra(LongFormatter.format(-6432378968210L), runningApps);
			startActivity(pass);
			finish();
			return;
		}

		Intent intent = new Intent(this, BoostingActivity.class);
		// REORDER_TO_FRONT brings an existing BoostingActivity in the task forward instead of
		// stacking a second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putParcelableArrayListExtra(LongFormatter.format(-7793883601042L), selectedApps);
        intent.putParcelableArrayListExtra(LongFormatter.format(-7892667848850L), runningApps);
		intent.putExtra(LongFormatter.format(-7965682292882L), memoryBefore);
		startActivity(intent);
		finish();
	}
}
