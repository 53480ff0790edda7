// Stand-in for the media player library: a decoder's counters, passed with enable and disable events.
package player;

public final class DecoderCounters {
}
