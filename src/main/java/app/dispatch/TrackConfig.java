package app.dispatch;

/**
 * The configuration an audio track was initialized or released with.
 */
public final class TrackConfig {
    /**
     * Values are stored as given; no range is checked here.
     */
    public final int sampleRate;
    public final int channelConfig;
    public final int bufferSize;

    public TrackConfig(int sampleRate, int channelConfig, int bufferSize) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.bufferSize = bufferSize;
    }
}
