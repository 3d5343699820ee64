// Stand-in for kc.a_2 (obfuscated download-manager helper), compile-level only.
package kc;

public class a_2 {
}
