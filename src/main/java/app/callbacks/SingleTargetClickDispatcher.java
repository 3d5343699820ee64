/*
 * One OnClickListener class that serves six kinds of target. The constructor overload picks a kind
 * from 0 to 5 and stores the target. onClick switches on that kind, casts the target back to the
 * matching type and hands it on, with the clicked view where the call takes one.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.my.target.h7_2;
import com.my.target.p7;
import com.yandex.mobile.ads.impl.pv0;

import sc.f_2;
import sc.k_2;

import wg.m_2;

/**
 * Click listener holding a single target. Each constructor fixes the kind that onClick casts by.
 */
public final class SingleTargetClickDispatcher implements View.OnClickListener {

  /**
   * Set only by the constructors and never changed, so the cast in onClick always matches the
   * stored target's type.
   */
  public final int kind;

  public final Object target;

  @Override
  public final void onClick(View v) {
    // Kinds 0 to 2 pass both target and view to a static method, while kinds 3 and 4 ignore the
    // view.
    switch (kind) {
      case 0:
        h7_2.b((h7_2) this.target, v);
        return;
      case 1:
        p7.a((p7) this.target, v);
        return;
      case 2:
        com.my.target.s_2.a((com.my.target.s_2) this.target, v);
        return;
      case 3:
        sc.a_2 host = (sc.a_2) this.target;
        m_2.g(host, "this$0");
        // Kind 3 runs the host's c callback with no arguments.
        host.c.invoke();
        return;
      case 4:
        sc.h_2 panel = (sc.h_2) this.target;
        m_2.g(panel, "this$0");
        f_2 controller = panel.d;
        // Kind 4 builds a new k_2 from the controller's current g and passes it to the
        // controller's a.
        controller.a(k_2.a(controller.g, true, 0, 0, null, null, 30));
        return;
      // This branch is reached only by kind 5. The Dialog is the target, and pv0.d is static.
      default:
        pv0.d((Dialog) this.target, v);
    }
  }

  public SingleTargetClickDispatcher(h7_2 target) {
    this.kind = 0;
    this.target = target;
  }

  public SingleTargetClickDispatcher(p7 target) {
    this.kind = 1;
    this.target = target;
  }

  public SingleTargetClickDispatcher(com.my.target.s_2 target) {
    this.kind = 2;
    this.target = target;
  }

  public SingleTargetClickDispatcher(sc.a_2 host) {
    this.kind = 3;
    this.target = host;
  }

  public SingleTargetClickDispatcher(sc.h_2 panel) {
    this.kind = 4;
    this.target = panel;
  }

  public SingleTargetClickDispatcher(Dialog dialog) {
    this.kind = 5;
    this.target = dialog;
  }
}
