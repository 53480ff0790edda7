/*
 * Fills in the base hooks with the framework my-location drawable as the fallback icon and
 * notification id 3, which differs from upload's and download's ids.
 */
package com.inspectorcloud.foreground_service.foreground_services.concrete;

/**
 * The location foreground service; see ForegroundServiceBase.
 */
public final class LocationForegroundService extends ForegroundServiceBase {

  @Override
  protected int defaultIcon() {
    return android.R.drawable.ic_menu_mylocation;
  }

  @Override
  protected int notificationId() {
    return 3;
  }
}
