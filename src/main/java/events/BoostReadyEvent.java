package events;

/**
 * Posted once the boosting screen may hand its apps to BoostService.
 */
public class BoostReadyEvent {
}
