// Stand-in for Firebase Realtime Database's DataSnapshot, used only as a type (compile-level).
package com.google.firebase.database;

public class DataSnapshot {
}
