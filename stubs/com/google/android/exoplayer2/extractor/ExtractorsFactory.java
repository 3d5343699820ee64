// Stand-in for ExoPlayer's ExtractorsFactory (compile-level).
package com.google.android.exoplayer2.extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    /**
     * Abstract here; the library gives it a default that returns createExtractors().
     */
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
