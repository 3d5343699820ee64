/*
 * Runs each configuration function on the same MaterialDialog in list order and discards their
 * Unit results; an empty list leaves the dialog untouched.
 */
package app.util2;

import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class InvokeAllKt {

   public static final void invokeAll(
         @NotNull List<Function1<MaterialDialog, Unit>> actions,
         @NotNull MaterialDialog builder) {
      for (Function1<MaterialDialog, Unit> action : actions) {
         action.invoke(builder);
      }
   }

}
