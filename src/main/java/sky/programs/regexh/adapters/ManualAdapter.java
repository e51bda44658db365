/*
 * Builds a fixed reference list of regex constructs by running each sample pattern through
 * RegexAnalyzer.process and showing every returned explanation as a card. The list is filled once
 * in the constructor, in the order the samples are processed, and only read afterwards. Each card
 * shows the explanation's name, description and expression. Its details button asks the hosting
 * MainActivity to switch to a ManualDetailFragment for that expression and name.
 */
package sky.programs.regexh.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;
import sky.programs.regexh.fragments.manual.ManualDetailFragment;
import sky.programs.regexh.regex.explain.analyzers.RegexAnalyzer;
import sky.programs.regexh.regex.explain.interfaces.RegexExplainInterface;

public class ManualAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the explanations from every analyzer call in init. addAll appends the whole returned
     * collection, so one sample may add more than one card.
     */
    private List<RegexExplainInterface> regexExpressions;

    /**
     * The activity is both the context passed to RegexAnalyzer and the navigator called by each
     * details button.
     */
    private final MainActivity context;

    public ManualAdapter(MainActivity context) {
        this.context = context;
        this.regexExpressions = new ArrayList<>();
        init();
    }

    private void init() {
        // Samples are Java string literals, so "\\w" is the two characters backslash and w. The
        // order of these calls sets the order of the cards.
        regexExpressions.addAll(RegexAnalyzer.process("c", context));
        regexExpressions.addAll(RegexAnalyzer.process(".", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\w", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\d", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\s", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\W", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\D", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\S", context));
        regexExpressions.addAll(RegexAnalyzer.process("[abc]", context));
        regexExpressions.addAll(RegexAnalyzer.process("[^abc]", context));
        regexExpressions.addAll(RegexAnalyzer.process("^", context));
        regexExpressions.addAll(RegexAnalyzer.process("$", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\b", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\B", context));
        regexExpressions.addAll(RegexAnalyzer.process("\\.", context));
        regexExpressions.addAll(RegexAnalyzer.process("(abc)", context));
        regexExpressions.addAll(RegexAnalyzer.process("(?:abc)", context));
        regexExpressions.addAll(RegexAnalyzer.process("(?=abc)", context));
        regexExpressions.addAll(RegexAnalyzer.process("(?!abc)", context));
        regexExpressions.addAll(RegexAnalyzer.process("*", context));
        regexExpressions.addAll(RegexAnalyzer.process("+", context));
        regexExpressions.addAll(RegexAnalyzer.process("?", context));
        regexExpressions.addAll(RegexAnalyzer.process("{5}", context));
        regexExpressions.addAll(RegexAnalyzer.process("{2,}", context));
        regexExpressions.addAll(RegexAnalyzer.process("{1,3}", context));
        regexExpressions.addAll(RegexAnalyzer.process("|", context));
        // The doubled backslash keeps this from being a Java unicode escape, so the analyzer
        // receives the regex escape text itself: backslash, u and the digits.
        regexExpressions.addAll(RegexAnalyzer.process("\\u0036", context));
    }

    @Override
    public int getItemCount() {
        return regexExpressions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ManualHolder manualHolder = (ManualHolder) holder;
        manualHolder.setRegexExpression(regexExpressions.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_simple_manual_item, parent, false);
        return new ManualHolder(view);
    }

    public class ManualHolder extends RecyclerView.ViewHolder {

        private TextView txtDescription;
        private TextView txtTitle;
        private TextView txtCode;
        private Button btnDetalles;

        public ManualHolder(View itemView) {
            super(itemView);

            this.txtDescription = itemView.findViewById(R.id.txtDescription);
            this.txtTitle = itemView.findViewById(R.id.txtTitle);
            this.txtCode = itemView.findViewById(R.id.txtCode);
            this.btnDetalles = itemView.findViewById(R.id.btnDetails);

        }

        /**
         * Sets a new click listener on each bind, replacing the old one, so a recycled holder
         * always opens the expression it now shows. The listener captures the final parameter for
         * that reason.
         */
        public void setRegexExpression(final RegexExplainInterface regexExplainInterface) {
            this.txtDescription.setText(regexExplainInterface.getDescription());
            this.txtTitle.setText(regexExplainInterface.getName());
            this.txtCode.setText(regexExplainInterface.getExpression());

            this.btnDetalles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.change(ManualDetailFragment.newInstance(regexExplainInterface.getExpression(), regexExplainInterface.getName()), true);
                }
            });
        }

    }


}
