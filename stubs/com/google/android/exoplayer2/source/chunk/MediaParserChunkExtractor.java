// Stand-in for ExoPlayer's MediaParserChunkExtractor (compile-level).
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import java.util.List;

public class MediaParserChunkExtractor {
    /**
     * Always null; ExoPlayer does so only for text formats.
     */
    public static ChunkExtractor a(int primaryTrackType, Format representationFormat, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        return null;
    }
}
