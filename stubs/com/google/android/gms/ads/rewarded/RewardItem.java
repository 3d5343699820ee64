// Stand-in for the Google Mobile Ads RewardItem, used only as a type (compile-level).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
