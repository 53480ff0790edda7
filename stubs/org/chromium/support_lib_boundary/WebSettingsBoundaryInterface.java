// Stand-in for the WebView support library boundary: web settings that store what is set and return it.
package org.chromium.support_lib_boundary;

import java.util.HashSet;
import java.util.Set;

/**
 * A plain class keeping each setting in a field, while the real boundary interface is implemented
 * by the installed WebView.
 */
public class WebSettingsBoundaryInterface {
  private boolean appLinkPolicyEnabled;
  private int forceDark;
  private int forceDarkBehavior;
  private boolean algorithmicDarkeningAllowed;
  private Set<String> originAllowList = new HashSet<>();

  public boolean getEnterpriseAuthenticationAppLinkPolicyEnabled() {
    return appLinkPolicyEnabled;
  }

  public void setEnterpriseAuthenticationAppLinkPolicyEnabled(boolean enabled) {
    appLinkPolicyEnabled = enabled;
  }

  public int getForceDark() {
    return forceDark;
  }

  public void setForceDark(int forceDark) {
    this.forceDark = forceDark;
  }

  public int getForceDarkBehavior() {
    return forceDarkBehavior;
  }

  public void setForceDarkBehavior(int forceDarkBehavior) {
    this.forceDarkBehavior = forceDarkBehavior;
  }

  public boolean isAlgorithmicDarkeningAllowed() {
    return algorithmicDarkeningAllowed;
  }

  public void setAlgorithmicDarkeningAllowed(boolean allowed) {
    algorithmicDarkeningAllowed = allowed;
  }

  public Set<String> getRequestedWithHeaderOriginAllowList() {
    return originAllowList;
  }

  /**
   * Stores the set without checks, while the WebView rejects malformed origin rules with
   * IllegalArgumentException.
   */
  public void setRequestedWithHeaderOriginAllowList(Set<String> allowList) {
    originAllowList = allowList;
  }
}
