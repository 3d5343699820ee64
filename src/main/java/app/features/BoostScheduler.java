package app.features;

public class BoostScheduler extends config.RatingCounter {
}
