/*
 * Builds messages from templates with %s placeholders. checkArgument throws
 * IllegalArgumentException with such a message, and formats only when the condition is false, so a
 * passing check builds no string.
 */
package preconditions;

import java.util.Arrays;

import text.StringsKt;

import org.jetbrains.annotations.NotNull;

import runtime.Intrinsics;

public final class Preconditions {

    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    @NotNull
    public static final String format(@NotNull String template, @NotNull Object... args) {
        Intrinsics.h(args, "args");
        int length = template.length();
        int argCount = args.length;
        // The capacity estimate is the template length plus 16 characters per argument; the
        // builder grows anyway if the estimate is too small.
        StringBuilder builder = new StringBuilder(length + (argCount * 16));
        int start = 0;
        int argIndex = 0;
        // The loop ends when the arguments run out or no further placeholder is found (-1). For
        // example, format("a %s b %s", 1) gives "a 1 b %s", and the second placeholder stays
        // literal.
        while (argIndex < args.length) {
            int placeholder = StringsKt.G(template, "%s", start, false, 4);
            if (placeholder == -1) {
                break;
            }
            String substring = template.substring(start, placeholder);
            Intrinsics.c(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            builder.append(substring);
            builder.append(args[argIndex]);
            argIndex++;
            // Skips the two characters of "%s", so the next search starts after the placeholder
            // just replaced.
            start = placeholder + 2;
        }
        String tail = template.substring(start);
        Intrinsics.c(tail, "(this as java.lang.String).substring(startIndex)");
        builder.append(tail);
        // Arguments without a placeholder are kept rather than dropped: format("x %s", 1, 2, 3)
        // gives "x 1 [2, 3]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                builder.append(", ");
                builder.append(args[next]);
            }
            builder.append("]");
        }
        String result = builder.toString();
        Intrinsics.c(result, "builder.toString()");
        return result;
    }

    public static final void checkArgument(boolean condition, @NotNull String errorMessageTemplate, @NotNull Object... args) {
        Intrinsics.h(errorMessageTemplate, "errorMessageTemplate");
        if (!condition) {
            // The message is built from a copy of the argument array.
            throw new IllegalArgumentException(format(errorMessageTemplate, (Object[]) Arrays.copyOf(args, args.length)));
        }
    }
}
