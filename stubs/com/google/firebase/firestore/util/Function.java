// Stand-in for Firestore's util.Function (compile-level).
package com.google.firebase.firestore.util;

public interface Function {
    Object apply(Object value);
}
