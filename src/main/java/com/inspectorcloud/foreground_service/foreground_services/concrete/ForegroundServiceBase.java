package com.inspectorcloud.foreground_service.foreground_services.concrete;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * On start, creates the notification channel named by the extras channel_id, channel_name and
 * show_badge, then runs in the foreground with a notification from title, text and icon.
 */
public abstract class ForegroundServiceBase extends Service {

  /** Channel id used when the start intent names none. */
  public static final String DEFAULT_CHANNEL_ID = "foreground_service";

  /** The framework drawable shown when the intent names no icon the app holds. */
  protected abstract int defaultIcon();

  /** Notification id, one per concrete service. */
  protected abstract int notificationId();

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent carries no channel or text to build from, so this start is dropped.
    if (intent == null) {
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    String channelId = intent.getStringExtra("channel_id");
    if (channelId == null) {
      channelId = DEFAULT_CHANNEL_ID;
    }
    String channelName = intent.getStringExtra("channel_name");
    // Without a name, the channel id doubles as the visible name.
    NotificationChannel channel = new NotificationChannel(
        channelId, channelName == null ? channelId : channelName, NotificationManager.IMPORTANCE_LOW);
    // Badges are shown unless the caller turned them off.
    channel.setShowBadge(intent.getBooleanExtra("show_badge", true));
    // The channel must exist before a notification is posted on it, so this comes before the
    // builder.
    getSystemService(NotificationManager.class).createNotificationChannel(channel);

    Notification notification = new Notification.Builder(this, channelId)
        .setContentTitle(intent.getStringExtra("title"))
        .setContentText(intent.getStringExtra("text"))
        .setSmallIcon(iconFor(intent.getStringExtra("icon")))
        .setOngoing(true)
        .build();
    // The id must be nonzero for startForeground; each subclass supplies its own.
    startForeground(notificationId(), notification);
    // Not restarted by the system if the process is killed.
    return START_NOT_STICKY;
  }

  /** A drawable of the app's package by name, else the framework default. */
  int iconFor(String name) {
    // A null name skips the lookup; getIdentifier returns 0 for an unknown name, and both cases
    // fall back.
    int id = name == null ? 0 : getResources().getIdentifier(name, "drawable", getPackageName());
    return id != 0 ? id : defaultIcon();
  }
}
