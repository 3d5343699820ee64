/*
 * A singleton that keeps the last activity passed to canShow. show then requests Play's review
 * info asynchronously and, once it arrives, launches the flow over that activity, so canShow must
 * run before show.
 */
package rating;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The Play in-app review prompt: canShow remembers the activity it is shown over, show asks Play
 * for the review flow and launches it.
 */
public class RatingPrompt {
    public static final RatingPrompt INSTANCE = new RatingPrompt();

    public Activity activity;

    public boolean canShow(Activity activity) {
        this.activity = activity;
        // The activity is stored even when it is finishing, in which case false is returned.
        return !activity.isFinishing();
    }

    public void show() {
        final Activity host = activity;
        final ReviewManager manager = ReviewManagerFactory.create(host);
        manager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // The check repeats because the activity may finish while the request is in
                // flight. A failed request is dropped without any report.
                if (task.isSuccessful() && !host.isFinishing()) {
                    manager.launchReviewFlow(host, task.getResult());
                }
            }
        });
    }
}
