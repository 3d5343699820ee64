/*
 * Routes an image-data callback to the static f2_2.a or n2_2.b, adding the stored config and
 * scale. Which one runs depends on the constructor that built the dispatcher.
 */
package app.callbacks;

import com.my.target.f2_2;
import com.my.target.j2_2;
import com.my.target.m4_2;
import com.my.target.n2_2;
import com.my.target.r2_2;

public final class CallbackDispatcher implements com.my.target.l_2.b_2 {

  public final int kind;

  public final m4_2 config;

  public final Object target;

  public final float  scale;

  @Override
  public final void a(com.my.target.o_2 imageData, String source) {
    // Kind 0 casts the image data to j2_2 and kind 1 casts it to r2_2, so data of another subtype
    // throws ClassCastException here.
    switch (kind) {
      case 0:
        f2_2.a((f2_2) this.target, config, scale, (j2_2) imageData, source);
        return;
      default:
        n2_2.b((n2_2) this.target, config, scale, (r2_2) imageData, source);
    }
  }

  /**
   * The target's type fixes the kind; no constructor lets a caller choose it.
   */
  public CallbackDispatcher(f2_2 target, m4_2 config, float scale) {
    this.kind = 0;
    this.target = target;
    this.config = config;
    this.scale = scale;
  }

  public CallbackDispatcher(n2_2 target, m4_2 config, float scale) {
    this.kind = 1;
    this.target = target;
    this.config = config;
    this.scale = scale;
  }
}
