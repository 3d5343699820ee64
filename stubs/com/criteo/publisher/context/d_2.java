// Stand-in for an obfuscated Criteo SDK class (compile-level).
package com.criteo.publisher.context;

public class d_2 {
}
