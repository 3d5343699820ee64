/*
 * Maps a name and an index to an l0_2 value; NoOpFactory ignores both arguments and always returns
 * l0_2.r.
 */
package scheduling;

import com.applovin.exoplayer2.l0_2;

import org.jetbrains.annotations.NotNull;

public interface EventFactory {

    public static final class NoOpFactory implements EventFactory {
        @Override
        @NotNull
        public final l0_2 create(@NotNull String name, int index) {
            return l0_2.r;
        }
    }

    @NotNull
    l0_2 create(@NotNull String name, int index);
}
