// Stand-in for rules.ErrorHandler (obfuscated error-handler interface), compile-level only.
package rules;

public interface ErrorHandler {
    interface Listener {
        void onError(ValidationException exception);
    }
}
