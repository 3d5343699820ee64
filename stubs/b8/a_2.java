// Stand-in for Gson's JsonReader, under its renamed package (compile-level).
package b8;

public class a_2 {
}
