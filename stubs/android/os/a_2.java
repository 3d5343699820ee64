// Stand-in for android.os.a_2 (obfuscated string-concat helper), compile-level only.
package android.os;

public class a_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
