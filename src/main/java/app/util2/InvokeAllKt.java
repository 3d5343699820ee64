package app.util2;

import java.util.List;

import dialog.AlertDialogBuilder;

import jg.s_2;

import org.jetbrains.annotations.NotNull;

import vg.l_2;

public final class InvokeAllKt {

   /**
    * Runs each action on one shared builder in list order. An empty list leaves the builder
    * unchanged.
    */
   public static final void invokeAll(
         @NotNull List<l_2<AlertDialogBuilder, s_2>> actions,
         @NotNull AlertDialogBuilder builder) {
      for (l_2<AlertDialogBuilder, s_2> action : actions) {
         action.invoke(builder);
      }
   }

}
