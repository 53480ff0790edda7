/*
 * Wraps a failed audio track setup in a checked exception, keeping the platform's runtime
 * exception as the cause. Only the error code and recoverable flag stay as fields. The sample
 * rate, channel config, buffer size and format appear only in the message.
 */
package app.dispatch;

import media.Session;

public final class AudioTrackInitException extends Exception {

    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(
        int errorCode,
        int sampleRate,
        int channelConfig,
        int bufferSize,
        Session format,
        boolean recoverable,
        RuntimeException audioTrackException) {
        // With code -6, rate 44100, config 12, buffer 8192 and recoverable true, the message reads
        // "AudioTrack init failed -6 Config(44100, 12, 8192) " followed by the format and "
        // (recoverable)".
        super(
            "AudioTrack init failed "
                + errorCode
                + " Config("
                + sampleRate
                + ", "
                + channelConfig
                + ", "
                + bufferSize
                + ") "
                + format
                + (recoverable ? " (recoverable)" : ""),
            audioTrackException);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }
}
