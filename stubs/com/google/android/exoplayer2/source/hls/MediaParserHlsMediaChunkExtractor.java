// Stand-in for ExoPlayer's MediaParserHlsMediaChunkExtractor (compile-level).
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import java.util.List;
import java.util.Map;

public class MediaParserHlsMediaChunkExtractor {
    /**
     * Always null here; ExoPlayer mostly builds a new chunk extractor.
     */
    public static HlsMediaChunkExtractor a(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return null;
    }
}
