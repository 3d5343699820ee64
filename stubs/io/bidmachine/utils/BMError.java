// Stand-in for io.bidmachine.utils.BMError (BidMachine SDK internal), compile-level only.
package io.bidmachine.utils;

public class BMError {
}
