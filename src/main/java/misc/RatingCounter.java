package misc;

public class RatingCounter extends config.RatingCounter {
}
