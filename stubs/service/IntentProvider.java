// Stand-in for the foreground-service plugin: makes the intent that starts a service.
package service;

import android.content.Intent;

public interface IntentProvider {
  Intent createIntent();
}
