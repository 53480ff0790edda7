// Stand-in for the media player library (an event under an obfuscated name in the SDK package): tells each player listener the new silence-skip flag.
package io.sentry;

import player.MediaPlayback;

public final class m_2 implements util.ListenerSet.Event<MediaPlayback.EventListener> {
  public final int kind;
  public final boolean value;

  public m_2(int kind, boolean value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public void invoke(MediaPlayback.EventListener listener) {
    listener.onSkipSilenceEnabledChanged(value);
  }
}
