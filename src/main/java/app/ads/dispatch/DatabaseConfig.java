/*
 * Carries the settings needed to open a database: context, name, helper factory, migrations,
 * executors, behaviour flags, type converters and auto-migration specs. Every field is public and
 * final, so it is set once by the constructor and then only read. canMigrate is the only logic
 * here, and it combines a downgrade check with the multiInstanceInvalidation flag.
 */
package app.ads.dispatch;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import migration.MigrationSpec;

import sqlite.OpenHelper;

public class DatabaseConfig {
    public final OpenHelper.MigrationContainer migrationContainer;
    public final Context context;
    public final String name;
    public final AppDatabase.OpenHelperFactory openHelperFactory;
    public final List<AppDatabase.Migration> migrations;
    public final boolean allowMainThreadQueries;
    public final int sqlVersion;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean createFromFile;
    public final boolean multiInstanceInvalidation;
    public final boolean requireMigration;
    public final List<Object> typeConverters;
    public final List<MigrationSpec> autoMigrationSpecs;

    /**
     * Most arguments are stored exactly as given, null included. Only createFromFile and the two
     * trailing lists are derived from their arguments rather than copied.
     */
    public DatabaseConfig(Context context, String name, OpenHelper.MigrationContainer migrationContainer, AppDatabase.OpenHelperFactory openHelperFactory, List migrations, boolean allowMainThreadQueries, int sqlVersion, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean multiInstanceInvalidation, boolean requireMigration, Set versions, String path, File file, Callable callable, List typeConverters, List autoMigrationSpecs) {
        this.migrationContainer = migrationContainer;
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.sqlVersion = sqlVersion;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Only whether an intent was passed matters: any non-null intent gives true and a null one
        // gives false, whatever the intent holds.
        this.createFromFile = intent != null;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        // A null list is replaced by an immutable empty list, so readers can iterate without a
        // null check but cannot add to it. A non-null list is kept as the caller's own reference.
        this.typeConverters = (typeConverters == null) ? Collections.emptyList() : typeConverters;
        this.autoMigrationSpecs = (autoMigrationSpecs == null) ? Collections.emptyList() : autoMigrationSpecs;
    }

    // False for a downgrade when requireMigration is set; otherwise follows multiInstanceInvalidation.
    public boolean canMigrate(int fromVersion, int toVersion) {
        // Example: from 5 to 3 with requireMigration set returns false. From 3 to 5 returns
        // whatever multiInstanceInvalidation holds.
        return (!((fromVersion > toVersion) && this.requireMigration)) && this.multiInstanceInvalidation;
    }
}
