// Stand-in for com.criteo.publisher.u_2 (Criteo SDK internal), compile-level only.
package com.criteo.publisher;

public class u_2 {
}
