// Stand-in for the video_player plugin: its generated messages; the player API's handler records the message and replies its held result.
package io.flutter.plugins.videoplayer;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Messages {
  private Messages() {}

  public static class AndroidVideoPlayerApi {
    public final List<Object> messages = new ArrayList<>();
    /** What the handler answers. */
    public Object result;

    /** Replies as a generated handler does on success: a one-element list holding the result. */
    public static void d(AndroidVideoPlayerApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
      api.messages.add(message);
      reply.reply(Collections.singletonList(api.result));
    }
  }
}
