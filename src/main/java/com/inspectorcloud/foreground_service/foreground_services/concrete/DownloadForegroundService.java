/*
 * Fills in the base service's two hooks: the framework download drawable as the fallback icon, and
 * notification id 2.
 */
package com.inspectorcloud.foreground_service.foreground_services.concrete;

/**
 * The download foreground service; see ForegroundServiceBase.
 */
public final class DownloadForegroundService extends ForegroundServiceBase {

  @Override
  protected int defaultIcon() {
    return android.R.drawable.stat_sys_download;
  }

  @Override
  protected int notificationId() {
    return 2;
  }
}
