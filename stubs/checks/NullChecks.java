// Stand-in for checks.NullChecks (Kotlin Intrinsics null check, renamed), compile-level only.
package checks;

public class NullChecks {
    /**
     * Never throws here; Kotlin's Intrinsics check throws when value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
    }
}
