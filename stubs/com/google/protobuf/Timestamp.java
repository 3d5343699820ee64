// Stand-in for com.google.protobuf.Timestamp (protobuf-javalite class (not on the class path)), compile-level only.
package com.google.protobuf;

public class Timestamp {
    public static Timestamp getDefaultInstance() {
        return null;
    }
}
