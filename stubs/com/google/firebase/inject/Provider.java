// Stand-in for Firebase's inject Provider, used only as a type (compile-level).
package com.google.firebase.inject;

public interface Provider {
}
