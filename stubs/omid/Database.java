// Stand-in for omid.Database (obfuscated database wrapper), compile-level only.
package omid;

public class Database {
    public String getPath() {
        return null;
    }

    public Object getDetails() {
        return null;
    }
}
