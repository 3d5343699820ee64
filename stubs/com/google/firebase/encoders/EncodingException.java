// Stand-in for Firebase encoders' EncodingException (compile-level).
package com.google.firebase.encoders;

public class EncodingException extends RuntimeException {
}
