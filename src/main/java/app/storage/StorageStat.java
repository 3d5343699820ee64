/*
 * Plain holder for a volume's total and free byte counts; used space is total minus free.
 */
package app.storage;

/**
 * Size of one storage volume in bytes.
 */
public class StorageStat {
    public long total;
    public long free;
}
