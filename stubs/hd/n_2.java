// Stand-in for hd.n_2 (obfuscated BidMachine-side interface), compile-level only.
package hd;

public interface n_2 {
    Object g();
}
