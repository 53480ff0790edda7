// Stand-in for the media player library: track selection parameters and the selectable tracks built per group.
package trackselection;

import collect.ReadOnlyCollection;
import core.TrackGroup;

public interface TrackSelector {
  final class Parameters {
  }

  interface TrackInfo {
    interface Factory<T> {
      ReadOnlyCollection<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
    }
  }

  final class SelectableTrack {
    public final int rendererIndex, trackIndex, formatSupport;
    public final TrackGroup trackGroup;
    public final Parameters parameters;
    public final String label;

    public SelectableTrack(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport, String label) {
      this.rendererIndex = rendererIndex;
      this.trackGroup = trackGroup;
      this.trackIndex = trackIndex;
      this.parameters = parameters;
      this.formatSupport = formatSupport;
      this.label = label;
    }
  }
}
