// Stand-in for io.bidmachine.Executable (BidMachine SDK internal), compile-level only.
package io.bidmachine;

public interface Executable {
    void execute(Object value);
}
