// Stand-in for Meta Audience Network's AudienceNetworkAds (compile-level).
package com.facebook.ads;

public class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();

        boolean isSuccess();
    }
}
