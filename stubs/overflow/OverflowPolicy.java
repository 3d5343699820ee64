// Stand-in for a library-internal buffer overflow policy (clamp or ring) used by IoUtils.
package overflow;

public class OverflowPolicy {
    public final int size;
    public final int valueLength;

    public OverflowPolicy(int size, int valueLength) {
        this.size = size;
        this.valueLength = valueLength;
    }

    public static class ClampPolicy extends OverflowPolicy {
        public ClampPolicy(int size, int valueLength) { super(size, valueLength); }
    }

    public static class RingPolicy extends OverflowPolicy {
        public RingPolicy(int size, int valueLength) { super(size, valueLength); }
    }
}
