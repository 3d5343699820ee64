// Stand-in for Firestore's BackgroundQueue, used only as a type (compile-level).
package com.google.firebase.firestore.util;

public class BackgroundQueue {
}
