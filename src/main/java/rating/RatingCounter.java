package rating;

public class RatingCounter extends config.RatingCounter {
}
