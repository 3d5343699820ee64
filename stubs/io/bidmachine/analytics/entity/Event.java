// Stand-in for io.bidmachine.analytics.entity.Event (BidMachine SDK internal), compile-level only.
package io.bidmachine.analytics.entity;

public class Event {
}
