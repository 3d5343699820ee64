// Stand-in for app.report.ErrorReporter (obfuscated error-reporter interface), compile-level only.
package app.report;

public interface ErrorReporter {
    boolean report(String message);

    class Default {
        public static Default INSTANCE;
    }
}
