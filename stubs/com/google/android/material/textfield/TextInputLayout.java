// Stand-in for the material library's text field layout: only its nested callback type is used, which makes a new container on each call.
package com.google.android.material.textfield;

public class TextInputLayout {
  public interface f_2 {
    Object newContainer();
  }
}
