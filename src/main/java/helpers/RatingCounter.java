package helpers;

public class RatingCounter extends config.RatingCounter {
}
