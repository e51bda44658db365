/*
 * Holds three fixed integer ids marked @DimenRes, so lint treats them as dimension resources.
 */
package app.ids;

import androidx.annotation.DimenRes;

public abstract class DimenIds {
  @DimenRes
  public static final int firstId = 2131165334;

  @DimenRes
  public static final int secondId = 2131165335;

  @DimenRes
  public static final int thirdId = 2131165336;
}
