// Stand-in for com.google.protobuf.GeneratedMessageLite (protobuf-javalite class (not on the class path)), compile-level only.
package com.google.protobuf;

public abstract class GeneratedMessageLite<M, B> {
    public abstract Object dynamicMethod(MethodToInvoke a, Object b, Object c);

    public static <E> Internal.ProtobufList<E> emptyProtobufList() {
        return null;
    }

    public static Object newMessageInfo(Object a, String b, Object[] c) {
        return null;
    }

    public static void registerDefaultInstance(Class a, Object b) {
    }

    public enum MethodToInvoke {
    }

    public static class Builder<M, B> {
        protected Builder(M a) {
        }
    }

    public static class DefaultInstanceBasedParser<T> implements Parser<T> {
        public DefaultInstanceBasedParser(T a) {
        }
    }
}
