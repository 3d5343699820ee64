// Stand-in for a value-validator interface of an ad SDK's templates (compile-level).
package validator;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
