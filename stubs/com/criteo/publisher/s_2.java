// Stand-in for com.criteo.publisher.s_2 (Criteo SDK internal), compile-level only.
package com.criteo.publisher;

public class s_2 {
    public interface a_2 {
        Object a();
    }
}
