package app.search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Extends SpannableString to add highlighting for matching substrings
 * of original string with colors cycled from a predefined set of colors.
 */
public class HighlightSpannable extends SpannableString {
    private final String text;
    private final String keyword;
    /**
     * Highlight colors handed out in turn by nextColor.
     */
    private final List<Integer> colors;
    private int colorIndex;
    private HighlightSpannable.SpanClickListener listener;

    /**
     * Create a new HighlightSpannable based on given char
     * sequence, text color and keyword pattern.
     */
    public HighlightSpannable(CharSequence source, int textColor, String keyword) {
        super(source);

        this.text = source.toString();
        this.keyword = keyword;
        // Clicks are ignored until setOnSpanClickListener replaces this no-op.
        this.listener = HighlightSpannable::defaultSpanClick;
        this.colors = new ArrayList<>();
        this.colorIndex = 0;

        // Must run before highlightMatches, because every match takes a color from this list.
        addColors();
        highlightMatches();
    }

    /**
     * Create a new HighlightSpannable based on given char sequence and keyword pattern
     * with default text color.
     *
     * @param source  the source of this spannable string
     * @param keyword a pattern to highlight all matching substrings
     */
    public HighlightSpannable(CharSequence source, String keyword) {
        this(source, Color.parseColor("#ffa726"), keyword);
    }

    private void addColors() {
        colors.add(Color.parseColor("#ffa726"));
        colors.add(Color.parseColor("#ffffcc"));
        colors.add(Color.parseColor("#66ff99"));
        colors.add(Color.parseColor("#A9E2F3"));
        colors.add(Color.parseColor("#D8CEF6"));
        colors.add(Color.parseColor("#F2F2F2"));
    }

    private static void defaultSpanClick(String x) {
    }

    private void highlightMatches() {
        try {
            // An empty keyword or empty text leaves the string without spans. An invalid pattern
            // is caught below and also leaves it without spans.
            if (keyword.isEmpty()) return;
            if (text.isEmpty()) return;

            Pattern pattern = RegexFlags.compile(keyword);
            Matcher matcher = pattern.matcher(text);

            // Spans grow to take in text inserted at either edge.
            int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
            while (matcher.find()) {
                setSpan(
                    new BackgroundColorSpan(nextColor()),
                    matcher.start(), matcher.end(), flags);

                // Each match gets a background span and a clickable span over the same range.
                setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            // Reads the word from the view's current text at this span's position.
                            // This needs the view to be a TextView whose text is Spanned.
                            Spanned spanned = (Spanned) ((TextView) textView).getText();
                            int start = spanned.getSpanStart(this);
                            int end = spanned.getSpanEnd(this);
                            String word = spanned.subSequence(start, end).toString();

                            listener.onSpanClick(word);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Draws matched text in black over its background color.
                            ds.setColor(Color.BLACK);
                        }
                    },
                    matcher.start(), matcher.end(), flags);
            }
        } catch (PatternSyntaxException e) {
        }
    }

    /**
     * The index wraps around. With six colors, the seventh match resets the index from 6 to 0 and
     * reuses the first color.
     */
    public int nextColor() {
        // start over when the index reaches the end of the color list
        if (colorIndex == colors.size()) {
            colorIndex = 0;
        }

        int color = colors.get(colorIndex);
        colorIndex += 1;
        return color;
    }

    public void setOnSpanClickListener(HighlightSpannable.SpanClickListener listener) {
        this.listener = listener;
    }

    public interface SpanClickListener {
        void onSpanClick(String word);
    }
}
