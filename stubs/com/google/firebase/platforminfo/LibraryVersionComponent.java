// Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent (Firebase internal), compile-level only.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
