// Stand-in for a renamed datatransport class (event store) (compile-level).
package t6;

public class l_2 {
    public l_2 d;

    public long getTime() {
        return 0;
    }

    public interface b_2 {
        Object apply(Object a);
    }

    public static class c_2 {
        public c_2(String a, String b, Object c) {
        }
    }

    public interface d_2 {
        Object b();
    }
}
