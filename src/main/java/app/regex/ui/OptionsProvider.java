/*
 * Lets a long-press show pattern choices and supply a default pattern.
 */
package app.regex.ui;

import android.content.Context;

public interface OptionsProvider
{
    void showOptions(RegexInsertListener inserter, Context context);
    String getValue();
}
