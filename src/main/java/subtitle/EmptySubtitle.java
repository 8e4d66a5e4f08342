/*
 * Media3 Subtitle holding at most one cue, which applies at every non-negative time.
 */
package subtitle;

import io.bidmachine.media3.common.C;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

/** A subtitle with either no cues or a single cue that is shown from time zero on. */
public final class EmptySubtitle implements Subtitle {

  public static final EmptySubtitle EMPTY = new EmptySubtitle();

  private final List<Cue> cues;

  private EmptySubtitle() {
    this.cues = Collections.emptyList();
  }

  public EmptySubtitle(Cue cue) {
    this.cues = Collections.singletonList(cue);
  }

  /**
   * The single event sits at time zero, so any negative time has index 0 as its next event, and
   * times at or after zero have none.
   */
  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return timeUs < 0 ? 0 : C.INDEX_UNSET;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Negative times get no cues, and EMPTY yields an empty list at any time.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
