// Stand-in for a transport Encoding class (compile-level).
package transport;

public class Encoding {
}
