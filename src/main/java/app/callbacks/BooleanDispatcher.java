/*
 * Forwards a boolean callback to one of two static d6_2 methods, passing the stored target along
 * with the flag; the kind given at construction picks the method.
 */
package app.callbacks;

import com.my.target.d2_2;
import com.my.target.d6_2;

public final class BooleanDispatcher implements d2_2.a_2 {

    public final int kind;

    public final d6_2 target;

    @Override
    public final void a(boolean z) {
        // Only kind 0 reaches d6_2.a; every other value, including negatives, goes to d6_2.b.
        switch (this.kind) {
            case 0:
                d6_2.a(this.target, z);
                return;
            default:
                d6_2.b(this.target, z);
                return;
        }
    }

    public BooleanDispatcher(d6_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
