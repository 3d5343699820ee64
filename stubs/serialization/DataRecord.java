// Stand-in for a Sentry serialisable type under a renamed package, used only as a type (compile-level).
package serialization;

public class DataRecord {
}
