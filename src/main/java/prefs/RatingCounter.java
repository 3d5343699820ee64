package prefs;

public class RatingCounter extends config.RatingCounter {
}
