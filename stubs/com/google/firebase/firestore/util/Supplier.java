// Stand-in for Firestore's util.Supplier (compile-level).
package com.google.firebase.firestore.util;

public interface Supplier {
    Object get();
}
