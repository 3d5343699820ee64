// Stand-in for the app-rating library's RatingListener (unserved library): the host activity's callbacks.
package app.rating.listener;

public interface RatingListener {
    void onHostShown();

    void onHostHidden();

    void onRateResult(int rating, String comment);
}
