// Stand-in for the media player library: how a decoder was reused for a new format.
package player;

public final class DecoderEvaluation {
  public final String decoderName;

  public DecoderEvaluation(String decoderName) {
    this.decoderName = decoderName;
  }
}
