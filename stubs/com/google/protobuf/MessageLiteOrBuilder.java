// Stand-in for com.google.protobuf.MessageLiteOrBuilder (protobuf-javalite interface (not on the class path)), compile-level only.
package com.google.protobuf;

public interface MessageLiteOrBuilder {
}
