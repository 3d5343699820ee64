// Stand-in for io.bidmachine.AdProcessCallback (BidMachine SDK internal), compile-level only.
package io.bidmachine;

public interface AdProcessCallback {
}
