// Stand-in for com.google.android.exoplayer2.extractor.b_2 (ExtractorsFactory default-method companion, renamed), compile-level only.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;
import java.util.Map;

public class b_2 {
    public static Extractor[] a(ExtractorsFactory a, Uri b, Map c) {
        return null;
    }
}
