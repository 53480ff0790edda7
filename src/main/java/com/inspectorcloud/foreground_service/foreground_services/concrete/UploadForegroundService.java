/*
 * Supplies notification id 1 and the framework upload drawable, used when the start intent names
 * no icon the app holds.
 */
package com.inspectorcloud.foreground_service.foreground_services.concrete;

/**
 * The upload foreground service; see ForegroundServiceBase.
 */
public final class UploadForegroundService extends ForegroundServiceBase {

  @Override
  protected int defaultIcon() {
    return android.R.drawable.stat_sys_upload;
  }

  @Override
  protected int notificationId() {
    return 1;
  }
}
