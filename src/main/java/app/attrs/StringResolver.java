/*
 * Wraps a Context so string resources can be looked up by id; because the ContextResolver
 * constructor is package-private, create is how other packages obtain one.
 */
package app.attrs;

import android.content.Context;

import androidx.annotation.StringRes;

public abstract class StringResolver {
  public static ContextResolver create(Context context) {
    return new ContextResolver(context);
  }

  public static class ContextResolver {
    private final Context context;

    ContextResolver(Context context) {
      this.context = context;
    }

    public String getString(@StringRes int textId) {
      return getContext().getResources().getString(textId);
    }

    public Context getContext() {
      return this.context;
    }
  }
}
