/*
 * Turns a view click into one of three static calls, each given a stored target, a stored argument
 * and the clicked view. Each constructor fixes the kind, and with it the target and argument types
 * that its branch casts to.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.my.target.common.menu.MenuAction;
import com.my.target.g3_2;
import com.my.target.g_2;
import com.my.target.r3_2;
import com.yandex.mobile.ads.impl.pv0;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to g_2.a with a MenuAction, kind 1 goes to r3_2.b with a g3_2, and kind 2,
        // the default branch, goes to pv0.g with a Dialog.
        switch (kind) {
            case 0:
                g_2.a((g_2) target, (MenuAction) argument, v);
                return;
            case 1:
                r3_2.b((r3_2) target, (g3_2) argument, v);
                return;
            default:
                pv0.g((pv0) target, (Dialog) argument, v);
                return;
        }
    }

    public ClickDispatcher(g_2 target, MenuAction menuAction) {
        this.kind = 0;
        this.target = target;
        this.argument = menuAction;
    }

    public ClickDispatcher(r3_2 service, g3_2 host) {
        this.kind = 1;
        this.target = service;
        this.argument = host;
    }

    public ClickDispatcher(pv0 alerts, Dialog dialog) {
        this.kind = 2;
        this.target = alerts;
        this.argument = dialog;
    }
}
