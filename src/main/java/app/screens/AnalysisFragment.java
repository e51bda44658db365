/*
 * Shows the matches of the current pattern in the input text as highlighted, tappable text, with a
 * match count, the search time and a group count. updateResults posts runAnalysis to the handler,
 * dropping any request that has not run yet, and runAnalysis cancels the previous
 * BackgroundTaskRunner before starting a new AnalysisTask. The task finds matches and groups,
 * builds a HighlightSpannable and, while the result TextView is still reachable, precomputes its
 * layout; showAnalysis then fills the views from that map. Tapping a highlighted match calls
 * onSpanClick, which lists that match's groups, and the result text size follows the
 * text_changeable_results preference between onResume and onPause.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.attrs.StringResolver;
import app.settings2.TextSizePreferences;
import app.regex.RegexUtils;
import app.search.HighlightSpannable;
import app.search.BackgroundTaskRunner;

import sky.programs.regexh.R;

public class AnalysisFragment extends BaseFragment implements RegexListener, HighlightSpannable.SpanClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    private TextView resultText;
    private TextView countText;
    private TextView groupsTitle;
    private TextView groupsText;
    private ProgressBar progressBar;
    private TextSizePreferences settings;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the posted analysis
     * requests.
     */
    private final Handler handler = new Handler();
    /**
     * The latest started task, kept so the next run can cancel it.
     */
    private BackgroundTaskRunner analysisTask;
    /**
     * The posted request not yet run, kept so a newer call can remove it.
     */
    private Runnable analysisRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analysis, container, false);
        resultText = view.findViewById(R.id.regex_result_text);
        countText = view.findViewById(R.id.match_text_view_count);
        groupsTitle = view.findViewById(R.id.match_text_view_groups__title);
        progressBar = view.findViewById(R.id.progress_bar);
        // Needed for the clickable spans of HighlightSpannable to receive taps.
        resultText.setMovementMethod(LinkMovementMethod.getInstance());
        groupsText = view.findViewById(R.id.match_text_view_groups);
        // Must be set before setTextSize, which reads it.
        settings = new TextSizePreferences(getContext());
        setTextSize();
        // Runs the first analysis as soon as the views exist, with the parent fragment's current
        // pattern and text.
        updateResults(getRegexPattern(), getInputText());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        settings.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        settings.registerListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the results text size key matters; every other preference change is ignored.
        if (key.equals("text_changeable_results")) {
            setTextSize();
        }
    }

    private void setTextSize() {
        // Applies the stored size in scaled pixels to the match text only; the count and group
        // views keep their layout sizes.
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.getTextSize());
    }

    /**
     * Show the groups of a match
     *
     * @param match   match of regex
     * @param pattern regex pattern
     */
    private void showGroupMatches(String match, String pattern) {
        final StringBuilder builder = new StringBuilder();
        List<String> list = RegexUtils.findGroups(match, pattern);
        for (int i = 0; i < list.size(); i++) {
            // A null entry is a group that did not take part in the match, so a placeholder string
            // is shown instead.
            String group = (list.get(i) == null) ? getString(R.string.not_participated_group) : list.get(i);
            // Groups are numbered from 1, so for a two-group result index 0 is shown as $1 and
            // index 1 as $2, one per line.
            builder.append("$").append(i + 1).append(": ").append(group).append("\n");
        }
        groupsText.setText(builder.toString());
    }

    @Override
    public void onSpanClick(String match) {
        // Reads the pattern from the parent again instead of the one the spannable was built with.
        showGroupMatches(match, getRegexPattern());
    }

    @Override
    public void updateResults(@NonNull String pattern, String text) {
        // Removing the old request first means only the latest pattern and text are analysed when
        // several calls arrive before the handler runs; on the first call the field is null and
        // nothing is removed.
        handler.removeCallbacks(analysisRequest);
        analysisRequest = () -> runAnalysis(pattern, text);
        handler.post(analysisRequest);
    }

    private void runAnalysis(String pattern, String text) {
        // Hides the progress bar of the cancelled task; constructing the new AnalysisTask shows it
        // again.
        if (analysisTask != null) {
            analysisTask.cancel();
            //noinspection ConstantConditions
            progressBar.setVisibility(View.GONE);
        }
        BackgroundTaskRunner task = new BackgroundTaskRunner();
        AnalysisTask analysis = new AnalysisTask(pattern, text, this);
        // The callback receives the map built by AnalysisTask.call and casts it back to that type.
        task.execute(analysis, result -> showAnalysis((Map<String, Object>) result));
        this.analysisTask = task;
    }

    private void showAnalysis(Map<String, Object> analysis) {
        // A null context means the fragment was detached before the result arrived, so the views
        // are left untouched.
        Context context = getContext();
        if (context == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        HighlightSpannable spannable = (HighlightSpannable) analysis.get("spannable");
        spannable.setOnSpanClickListener(this);
        List matches = (List) analysis.get("matches");
        StringBuilder score = new StringBuilder();
        Object textResult = analysis.get("resultText");
        // Without a view to measure against, the task hands back the plain spannable.
        if (textResult instanceof PrecomputedTextCompat) {
            TextViewCompat.setPrecomputedText(resultText, (PrecomputedTextCompat) textResult);
        } else {
            resultText.setText((CharSequence) textResult);
        }

        // The count is the matches plural string in brackets, followed by the timing message in
        // parentheses only when at least one match exists.
        score.append("[")
                .append(context.getResources().getQuantityString(R.plurals.matches, matches.size(), matches.size()))
                .append("]");
        if (!matches.isEmpty()) {
            // Milliseconds, measured around findMatches alone.
            Double time = (Double) analysis.get("time");
            String message = getString(R.string.sum_time_analysis, time);
            score.append("(").append(message).append(")");
        }
        @SuppressWarnings("unchecked") List<String> groups = (List<String>) analysis.get("groups");
        countText.setText(score.toString());
        // With no groups both group views are hidden; otherwise the title shows the group count
        // and the body prompts a tap until onSpanClick fills it with a match's groups.
        if (groups.isEmpty()) {
            groupsTitle.setVisibility(View.GONE);
            groupsText.setVisibility(View.GONE);
        } else {
            groupsTitle.setVisibility(View.VISIBLE);
            groupsText.setVisibility(View.VISIBLE);
            String textGroups = context.getResources()
                    .getQuantityString(R.plurals.groups, groups.size(), groups.size());
            String title = "[" + textGroups + "]";
            groupsTitle.setText(title);
            StringResolver.ContextResolver stringResolver = StringResolver.create(context);
            groupsText.setText(stringResolver.getString(R.string.tap_to_see_groups));
        }
    }

    /**
     * Builds every value showAnalysis reads, under the keys spannable, matches, groups, time and
     * resultText.
     */
    private static class AnalysisTask implements Callable<Map<String, Object>> {
        private final String pattern;
        private final String text;
        /**
         * Weak so the task does not keep the result view reachable after the fragment's view is
         * gone.
         */
        private final WeakReference<TextView> viewRef;

        public AnalysisTask(String pattern, String text, AnalysisFragment fragment) {
            this.pattern = pattern;
            this.text = text;
            // Shows the progress bar when runAnalysis creates the task; showAnalysis hides it once
            // the result is shown.
            fragment.progressBar.setVisibility(View.VISIBLE);
            this.viewRef = new WeakReference<>(fragment.resultText);
        }

        @Override
        public Map<String, Object> call() {
            final Map<String, Object> response = new HashMap<>();

            long start = System.nanoTime();
            List matches = RegexUtils.findMatches(pattern, text);
            long stop = System.nanoTime();

            // Built outside the timed section, so the reported time covers findMatches only.
            HighlightSpannable re = new HighlightSpannable(text, pattern);

            response.put("spannable", re);
            response.put("matches", matches);
            // Groups here come from the whole text, while the tap handler passes a single match.
            response.put("groups", RegexUtils.findGroups(text, pattern));
            // Nanoseconds to milliseconds, for example 2,500,000 ns becomes 2.5.
            double time = (double) (stop - start) / 1000000;
            response.put("time", time);
            final TextView textView = viewRef.get();
            // When the view was collected, the plain spannable is returned so showAnalysis can
            // still set it without precomputation.
            if (textView == null) {
                String TAG = AnalysisTask.class.toString();
                Log.e(TAG, "textView has been null in async task result");
                response.put("resultText", re);
                return response;
            }
            // Uses the view's text metrics at this moment; setPrecomputedText requires them to
            // still match the view when the result is applied.
            PrecomputedTextCompat precomputed = PrecomputedTextCompat.create(re, TextViewCompat.getTextMetricsParams(textView));
            response.put("resultText", precomputed);
            return response;
        }
    }
}
