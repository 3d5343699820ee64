// Stand-in for migration.MigrationSpec (Room AutoMigrationSpec, renamed), compile-level only.
package migration;

/**
 * No methods here; Room's AutoMigrationSpec has a default post-migration callback.
 */
public interface MigrationSpec {
}
