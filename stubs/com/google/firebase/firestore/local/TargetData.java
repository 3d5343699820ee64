// Stand-in for Firestore's TargetData, used only as a type (compile-level).
package com.google.firebase.firestore.local;

public class TargetData {
}
