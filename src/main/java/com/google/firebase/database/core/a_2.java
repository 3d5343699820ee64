/*
 * Runnable that stores a target and an argument as plain objects and, when run, casts them back
 * and passes them to a static method picked by kind. The three-argument constructor lets the
 * caller choose kind 0 or 1 for the token-callback calls Context$1.a and Context$1.b. The
 * two-argument constructor fixes kind 2, which reaches Repo$9.b through the default branch.
 */
package com.google.firebase.database.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.connection.ConnectionTokenProvider;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public a_2(ConnectionTokenProvider.GetTokenCallback target, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public a_2(TaskCompletionSource taskSource, DataSnapshot snap) {
        this.kind = 2;
        this.target = taskSource;
        this.argument = snap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched explicitly, so any other kind, not just 2, takes the
        // task-source path and its casts.
        switch (this.kind) {
            case 0:
                Context$1.a((ConnectionTokenProvider.GetTokenCallback) this.target, (String) this.argument);
                return;
            case 1:
                Context$1.b((ConnectionTokenProvider.GetTokenCallback) this.target, (String) this.argument);
                return;
            default:
                Repo$9.b((TaskCompletionSource) this.target, (DataSnapshot) this.argument);
                return;
        }
    }
}
