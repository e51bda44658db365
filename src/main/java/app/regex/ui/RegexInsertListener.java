/*
 * Receives a regex fragment from an input listener and decides where it goes.
 */
package app.regex.ui;

public interface RegexInsertListener
{
    void insertText(String text);
}
