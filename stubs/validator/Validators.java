// Stand-in for a validator holder of an ad SDK's templates (compile-level).
package validator;

public class Validators {
    public static final ValueValidator<String> STRING_VALIDATOR = null;
}
