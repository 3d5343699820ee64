// Stand-in for an obfuscated Criteo SDK model class (PreferenceAction's dormant branch casts to it).
package com.criteo.publisher.model;

public class s_2 {
    public Object d() {
        return null;
    }
}
