// Stand-in for Gson's JsonWriter, under its renamed package (compile-level).
package b8;

public class c_2 {
}
