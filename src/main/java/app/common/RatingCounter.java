package app.common;

public class RatingCounter extends config.RatingCounter {
}
