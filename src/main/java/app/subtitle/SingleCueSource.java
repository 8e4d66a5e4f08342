package app.subtitle;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

/**
 * An immutable {@link Subtitle} holding at most a single {@link Cue}.
 */
public final class SingleCueSource implements Subtitle {

    public static final SingleCueSource EMPTY = new SingleCueSource();

    public final List<Cue> cues;

    /**
     * Creates an empty source.
     */
    public SingleCueSource() {
        cues = Collections.emptyList();
    }

    /**
     * Creates a single-cue source starting at time 0.
     *
     * @param singleCue The cue in the source.
     */
    public SingleCueSource(Cue singleCue) {
        cues = Collections.singletonList(singleCue);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Negative times yield no cues. From time 0 on, the held cue list stays active with no
        // end.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        // This reports one event even for the empty source, so index 0 at time 0 is always valid.
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0. From time 0 on, no later event exists, so -1 is
        // returned.
        return timeUs < 0 ? 0 : -1;
    }
}
