/*
 * Plays the boost animation and then opens the result screen. onCreate reads the app lists and the
 * memory figure sent by BoostStopRunningAppsActivity. In restricted mode with no apps it goes
 * straight to the result screen. Below Android O it starts a BoostPrepareTask thread, and
 * startBoost runs when a BoostReadyEvent arrives on the EventBus; from O on, startBoost is called
 * directly. startBoost builds an animation page, attaches a listener whose start callback
 * schedules progressHandler and whose end callback shows the result, then calls e() on the page.
 * The EventBus registration made in onCreate is undone in onFinishing.
 */
package com.rallemex.superbooster.activities.boost;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.result.ResultActivity;
import com.mirilio.entity.AppProcessInfo;
import com.mirilio.service.BoostService;

import app.ads.AdManager;
import app.ads.BannerAdWrapper;

import anim.BoostAnimListener;
import app.boost.anim.BoostAnimLitePage;
import app.boost.anim.BoostAnimPage;

import app.base.BaseAdActivity;

import app.boost.AppIconLoader;
import app.boost.SettingsManager;

import events.BoostReadyEvent;

import helpers.BoostEventTask;
import helpers.BoostPrepareTask;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import config.RatingCounter;

import com.google.android.play.core.review.ReviewManagerFactory;

import analytics.text.LongFormatter;

import app.util.IoUtils;
import app.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BoostingActivity extends BaseAdActivity{
	
    public ArrayList<AppProcessInfo> boostApps;
	public ArrayList<AppProcessInfo> selectedApps;
	public List<AppProcessInfo> processList;
	public long memoryFreedBefore;
	/**
	 * Holds the page built in startBoost; it stays null until then, which progressHandler checks.
	 */
	public com.appodeal.ads.adapters.yandex.a_2 boostPresenter;
	public ViewGroup containerView, boostContainer;
	public LinearLayout resultPanel;
	public TextView titleText, subtitleText;
	public int progressPercent = 0;
    public static final int INITIAL_PROGRESS = 0;
    public static final int MODE = 0;
    /**
     * Message 0 marks the handler as started and sends message 2. Message 2 calls c() only once
     * started is true and a page exists, so a message 2 arriving before message 0 does nothing.
     */
    public Handler progressHandler = new Handler(){
        public boolean started = false;
        
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    started = true;
                    sendEmptyMessage(2);
                    break;
                case 2:
                    if (boostPresenter != null && started)
                        boostPresenter.c();
                    break;
            }
        }
	};
	
	
	@Override
	public void onFinishing() {
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.a6);
        if(storage != null)storage.update();
		boostContainer = findViewById(R.id.fc);
		LottieAnimationView lav = findViewById(R.id.q0);
		resultPanel = findViewById(R.id.uu);
		titleText = findViewById(R.id.a8j);
		subtitleText = findViewById(R.id.a7v);
		EventBus.getDefault().register(this);
		
		// Missing extras become empty lists, so the size checks below never meet null.
		if ((selectedApps = getIntent().getParcelableArrayListExtra(LongFormatter.format(-7793883601042L))) == null)
			selectedApps = new ArrayList<AppProcessInfo>();

		if ((boostApps = getIntent().getParcelableArrayListExtra(LongFormatter.format(-7892667848850L))) == null)
			boostApps = new ArrayList<AppProcessInfo>();

        // When the extra is absent, the field keeps its default of 0, which the pre-O end callback
        // treats as nothing freed.
        memoryFreedBefore = getIntent().getLongExtra(LongFormatter.format(-7965682292882L), memoryFreedBefore);

		// In restricted mode with nothing to boost, no animation runs: the result panel and the
		// result screen are shown at once and this activity finishes.
		if (boostApps.size() == 0 && RandomUtil.isRestrictedMode()) {
			titleText.setText(getResources().getString(R.string.dw));
			String subtitle = getResources().getString(R.string.cu);
			subtitleText.setText(subtitle);
			if (boostContainer != null) {
				boostContainer.setVisibility(View.GONE);
			}
			if (containerView != null) {
				containerView.setVisibility(View.GONE);
			}
			resultPanel.setVisibility(View.VISIBLE);
			ResultActivity.start(context, LongFormatter.format(-19282921117842L), subtitle);
			finish();
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			new Thread(new BoostPrepareTask(this)).start();
		} else {
			startBoost();
		}
	}
    
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(BoostReadyEvent event) {
        new Thread(new BoostEventTask(this)).start();
	    Intent intent = new Intent(this, BoostService.class);
	    intent.putParcelableArrayListExtra(LongFormatter.format(-8390884055186L), boostApps);
	    startService(intent);
        startBoost();
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        return AdManager.getBannerAd(LongFormatter.format(-8713006602386L));
    }

	public final void startBoost() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			ArrayList smallIcons = new ArrayList<>();
			for (AppProcessInfo appData : boostApps) {
				smallIcons.add(AppIconLoader.loadIcon(this, appData.packageName));
			}
			boostPresenter = new BoostAnimPage(this, smallIcons.size(), smallIcons.size());
            
		} else {
			// progressPercent is chosen only once. Example: randomInt(5, 20) gives 10; with 6
			// boost apps and 3 selected, 10 * 2.0 stores 20 (the compound assignment casts back to
			// int); with 2 and 4 it stores 5.
			if (progressPercent == 0) {
				progressPercent = RandomUtil.randomInt(5, 20);
				if (boostApps.size() > 0 && selectedApps.size() > 0) {
					progressPercent *= (double) (boostApps.size()) / selectedApps.size();
				}
			}
			long memoryTotal = AppIconLoader.getTotalMemory(this);
			long memoryFree = AppIconLoader.getAvailableMemory(this);
			// Example: 20 percent, 4000 total and 1000 free give 600, so 1600 is stored in slot 1,
			// where BoostStopRunningAppsActivity reads it back in restricted mode.
			long mem = (long) (progressPercent / 100.0f * (memoryTotal - memoryFree));
            SettingsManager.getInstance().putLong("available_memory_after_boost", (memoryFree + mem), 1);
			if (boostApps.size() > 0) {
				ArrayList smallIcons = new ArrayList<>();
				for (AppProcessInfo appData : boostApps) {
					smallIcons.add(AppIconLoader.loadIcon(this, appData.packageName));
				}
				boostPresenter = new BoostAnimPage(this, smallIcons.size(), smallIcons.size());
			} else {
				boostPresenter = new BoostAnimLitePage(this);
			}
		}
		// This is the same view id as boostContainer; it is made visible here and hidden again
		// when the result is shown.
		containerView = findViewById(R.id.fc);
		containerView.setVisibility(View.VISIBLE);
		boostPresenter.d(containerView);
		// The listener is attached before e() is called on the page.
		boostPresenter.a = new BoostAnimListener() {

			@Override
			public void onAnimationEnd() {
				if (!exitHandled) {
					// The labelled block lets the pre-O path with memoryFreedBefore 0 skip the
					// normal result setup; the settings reads after the block still run.
					showResult: {
						String memoryFreedSize;
						String memoryFreedUnit;
						String titleText;
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
							// When no memory figure was passed, a plain result with R.string.la is
							// shown instead of an amount.
							if (memoryFreedBefore == 0) {
								ResultActivity.start(context, LongFormatter.format(-19282921117842L),
										getString(R.string.la));
								finish();
								break showResult;
							} else {
								memoryFreedSize = String.format(Locale.getDefault(), LongFormatter.format(-8309279676562L),
										IoUtils.toFileSize(memoryFreedBefore).value);
								memoryFreedUnit = IoUtils.toFileSize(memoryFreedBefore).unit;
								titleText = getResources().getString(R.string.je);
							}
						} else {
							// From O on, the amount shown is progressPercent with a fixed unit
							// string, not the passed memory figure.
							memoryFreedSize = String.valueOf(progressPercent);
							memoryFreedUnit = LongFormatter.format(-8330754513042L);
							titleText = getResources().getString(R.string.je);
						}
						if (boostContainer != null) {
							boostContainer.setVisibility(View.GONE);
						}
						if (containerView != null) {
							containerView.setVisibility(View.GONE);
						}
						resultPanel.setVisibility(View.VISIBLE);
						String detail = LongFormatter.format(-8339344447634L);
						RatingCounter.getInstance(BoostingActivity.this);
						// When RatingCounter reports enabled, the detail text becomes R.string.cu.
						if (RatingCounter.isEnabled()) {
	                        detail = getString(R.string.cu);
						}
						ResultActivity.startWithDetails(context, LongFormatter.format(-19282921117842L), titleText, detail, memoryFreedSize, memoryFreedUnit);
						finish();
					}
                    SettingsManager settings = SettingsManager.getInstance();
                    String key = LongFormatter.format(-7141048572050L);
                    settings.load(0);
                    settings.prefs.getBoolean(key, true);
                    ReviewManagerFactory.create(BoostingActivity.this.context);
				}
			}

			@Override
			public void onAnimationStart() {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
					AsyncTask.execute(new Runnable() {
						@Override
						public void run() {
							// Each selected item gets a bubble on the UI thread, 300 ms apart, before
							// message 0 is sent 500 ms later. With 4 selected apps that is about
							// 1.7 s.
							if (boostApps != null && !boostApps.isEmpty()) {
								for (int i = 0; i < boostApps.size(); i++) {
									final AppProcessInfo processInfo = boostApps.get(i);
									final int index = i;
									if (processInfo.isSelected) {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												if (boostPresenter instanceof BoostAnimPage) {
													((BoostAnimPage) boostPresenter).addAppBubble(processInfo, index);
												}
											}
										});
										SystemClock.sleep(300);
									}
								}
							}
							progressHandler.sendEmptyMessageDelayed(0, 500);
						}
					});
				} else {
					// From O on, message 0 is sent after a random 4 to 8 s, with no per-app
					// bubbles.
					progressHandler.sendEmptyMessageDelayed(0, RandomUtil.randomInt(4000, 8000));
				}
			}
		};
        boostPresenter.e();
		if (resultPanel != null) {
			resultPanel.setVisibility(View.GONE);
		}
		// Records the time this boost started in settings slot 1.
		SettingsManager.getInstance().putLong(LongFormatter.format(-8193315559570L), System.currentTimeMillis(), 1);
	}

}
