// Stand-in for com.criteo.publisher.e0.c_2 (Criteo SDK internal), compile-level only.
package com.criteo.publisher.e0;

public class c_2 {
}
