// Stand-in for com.google.android.exoplayer2.extractor.ExtractorsFactory (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
