// Stand-in for com.google.protobuf.Parser (protobuf-javalite interface (not on the class path)), compile-level only.
package com.google.protobuf;

public interface Parser<T> {
}
