// Stand-in for an SDK analytics event record (compile-level).
package event;

public class Event2 {
    public String id;
    public long timestamp;
    public String context;
    public String name;
    public Object dimensions;
    public Object metrics;
}
