// Stand-in for com.google.protobuf.Internal (protobuf-javalite class (not on the class path)), compile-level only.
package com.google.protobuf;

public final class Internal {
    public interface ProtobufList<E> extends java.util.List<E> {
    }
}
