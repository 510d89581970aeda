package app.core;

import java.util.List;

/**
 * This class holds a list of {@link Cue}s.
 */
public final class CueList {

  /**
   * Shared instance for no cues. It equals any CueList whose list is empty, because equality only
   * compares the lists.
   */
  public static final CueList EMPTY = new CueList((List) FrozenArrayList.EMPTY);

  // Fields.

  /** The list of cues. */
  public final FrozenList<Cue> cues;

  /** Constructor. */
  public CueList(List<Cue> cues) {
    this.cues = FrozenList.copyOf(cues);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    CueList that = (CueList) obj;
    // equals and hashCode both delegate to the cue list, which keeps them consistent.
    return cues.equals(that.cues);
  }

  @Override
  public int hashCode() {
    return cues.hashCode();
  }
}
