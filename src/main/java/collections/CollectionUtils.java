package collections;

import java.util.Collection;
import java.util.LinkedHashSet;

import containers.ItemSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import items.Item;

public final class CollectionUtils {

    /**
     Merges the elements of {@code feeds} into {@code collection} and
     @return the possibly new collection, or {@code collection} itself when {@code feeds} is empty.

     <p> An existing {@link LinkedHashSet} is updated in place; any other collection is copied first.
     */
    public static final @Nullable <T> Collection<T> merge(
            @Nullable Collection<? extends T> collection,
            @NotNull Collection<? extends T> feeds
    ) {
        // An empty feeds returns collection untouched, even when collection is null.
        if (feeds.isEmpty()) return (Collection<T>) collection;
        // The caller gets feeds itself back, not a copy, and it may hold duplicates.
        if (collection == null) return (Collection<T>) feeds;

        // A LinkedHashSet argument is mutated, so the caller's set changes as well.
        if (collection instanceof LinkedHashSet) {
            // Add to the existing set in place.
            Collection<T> result = (Collection<T>) collection;
            result.addAll(feeds);
            return result;
        } else {
            // The copy keeps first-seen order and drops duplicates, e.g. [a, b, a] merged with [c,
            // b] gives [a, b, c].
            Collection<T> result = new LinkedHashSet<>(collection);
            result.addAll(feeds);
            return result;
        }
    }

    // Keeps the items that are neither null nor the placeholder.
    public static final @NotNull ItemSet<Item> filterKnown(@NotNull Iterable<? extends Item> products) {
        ItemSet<Item> result = new ItemSet<>();
        for (Item item : products) {
            // Identity check: only the shared placeholder instance is dropped, not objects equal
            // to it.
            if (item != null && item != Item.Placeholder.INSTANCE)
                result.add(item);
        }
        return result;
    }
}
