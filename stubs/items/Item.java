// Stand-in for a library-internal item type with a shared placeholder (renamed in the app).
package items;

public class Item {
    public static class Placeholder extends Item {
        public static final Placeholder INSTANCE = new Placeholder();
    }
}
