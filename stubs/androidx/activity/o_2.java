// Stand-in for an obfuscated androidx.activity internal class (RemoteFetcher's superclass; it uses nothing from it).
package androidx.activity;

public class o_2 {
}
