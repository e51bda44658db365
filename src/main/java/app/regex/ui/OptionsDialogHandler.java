/*
 * Shows a three-item dialog that lets the user choose an uppercase, lowercase or mixed version of
 * a character class, and hands the chosen pattern to a RegexInsertListener. getValue exposes the
 * mixed pattern, which RegexInputListener uses as the plain tap value.
 */
package app.regex.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import sky.programs.regexh.R;

public class OptionsDialogHandler implements OptionsProvider
{
    private final String upperPattern;
    private final String lowerPattern;
    private final String anyPattern;

    public OptionsDialogHandler(String upperPattern, String lowerPattern, String anyPattern) {
        this.upperPattern = upperPattern;
        this.lowerPattern = lowerPattern;
        this.anyPattern = anyPattern;
    }

    private void onOptionChosen(RegexInsertListener inserter, DialogInterface dialogInterface, int which)
    {
        String val;

        // Indexes follow the item order built in showOptions: 0 is upper, 1 is lower and 2 is
        // both; any other index inserts nothing.
        switch (which)
        {
            case 0:
                val = upperPattern;
                break;
            case 1:
                val = lowerPattern;
                break;
            case 2:
                val = anyPattern;
                break;
            default:
                return;
        }
        inserter.insertText(val);
    }

    @Override
    public void showOptions(RegexInsertListener inserter, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // This item order must stay in step with the switch in onOptionChosen, which maps list
        // positions to patterns.
        builder.setTitle(context.getString(R.string.character_type))
                .setItems(new String[]{
                        context.getString(R.string.only_uppercase),
                        context.getString(R.string.only_lowercase),
                        context.getString(R.string.uppercase_lowercase),
                }, (dialogInterface, which) -> onOptionChosen(inserter, dialogInterface, which));

        builder.show();
    }

    @Override
    public String getValue()
    {
        return anyPattern;
    }
}
