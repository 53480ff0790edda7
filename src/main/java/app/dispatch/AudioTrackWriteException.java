/*
 * Carries a failed audio track write: its error code, the format in use and whether it is
 * recoverable, with a message built by prefixing the code with fixed text.
 */
package app.dispatch;

import media.Session;
import strings.StringHelper;

public final class AudioTrackWriteException extends Exception {

    public final boolean recoverable;
    public final int errorCode;
    public final Session format;

    public AudioTrackWriteException(int errorCode, Session format, boolean recoverable) {
        super(StringHelper.withPrefix(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
