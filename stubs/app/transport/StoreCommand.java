// Stand-in for app.transport.StoreCommand (datatransport event-store command, renamed), compile-level only.
package app.transport;

public class StoreCommand {
}
