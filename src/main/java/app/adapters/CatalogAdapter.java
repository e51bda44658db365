/*
 * Shows a fixed reference catalog of regex constructs in a RecyclerView. The constructor runs a
 * list of sample patterns through RegexExplainer and keeps the resulting tokens in call order.
 * Each row shows a token's name, expression and description. Its button opens an
 * ExpressionTestFragment on the hosting MainActivity with that token's description and expression.
 * The list is filled once and never changed afterwards.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.RegexExplainer;
import app.testers.ExpressionTestFragment;
import app.tokens.RegexToken;

import java.util.ArrayList;
import java.util.List;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

public class CatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Tokens in display order; filled once by loadCatalog and read by position in onBindViewHolder.
   */
  private final List<RegexToken> items;
  /**
   * Host activity, used to explain patterns, resolve strings and show the tester fragment.
   */
  private final MainActivity activity;

  public CatalogAdapter(MainActivity activity) {
    this.activity = activity;
    this.items = new ArrayList<>();
    // Must run after items is created, since loadCatalog appends to it.
    this.loadCatalog();
  }

  /**
   * Each call appends every token RegexExplainer yields for its sample, so one sample may add
   * several rows; rows follow the order of these calls.
   */
  private void loadCatalog() {
    this.items.addAll(RegexExplainer.explain("c", this.activity));
    this.items.addAll(RegexExplainer.explain(".", this.activity));
    this.items.addAll(RegexExplainer.explain("\\w", this.activity));
    this.items.addAll(RegexExplainer.explain("\\d", this.activity));
    this.items.addAll(RegexExplainer.explain("\\s", this.activity));
    this.items.addAll(RegexExplainer.explain("\\W", this.activity));
    this.items.addAll(RegexExplainer.explain("\\D", this.activity));
    this.items.addAll(RegexExplainer.explain("\\S", this.activity));
    this.items.addAll(RegexExplainer.explain("[abc]", this.activity));
    this.items.addAll(RegexExplainer.explain("[^abc]", this.activity));
    this.items.addAll(RegexExplainer.explain("^", this.activity));
    this.items.addAll(RegexExplainer.explain("$", this.activity));
    this.items.addAll(RegexExplainer.explain("\\b", this.activity));
    this.items.addAll(RegexExplainer.explain("\\B", this.activity));
    this.items.addAll(RegexExplainer.explain("\\.", this.activity));
    this.items.addAll(RegexExplainer.explain("(abc)", this.activity));
    this.items.addAll(RegexExplainer.explain("(?:abc)", this.activity));
    this.items.addAll(RegexExplainer.explain("(?=abc)", this.activity));
    this.items.addAll(RegexExplainer.explain("(?!abc)", this.activity));
    this.items.addAll(RegexExplainer.explain("(?<=abc)", this.activity));
    this.items.addAll(RegexExplainer.explain("(?<!abc)", this.activity));
    this.items.addAll(RegexExplainer.explain("|", this.activity));
    this.items.addAll(RegexExplainer.explain("\\u0036", this.activity));
    // Only the second token of this pattern is kept, so its explanation must yield at least two
    // tokens or get(1) throws IndexOutOfBoundsException.
    this.items.add(RegexExplainer.explain("(.)\\1", this.activity).get(1));
  }

  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    RegexToken item = this.items.get(position);
    ((CatalogViewHolder)holder).bind(item);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_simple_manual_item, parent, false);
    return new CatalogViewHolder(view);
  }

  /**
   * Non-static so it can reach the adapter's activity for strings and navigation.
   */
  public class CatalogViewHolder extends RecyclerView.ViewHolder {
    private final TextView nameView;
    private final TextView patternView;
    private final TextView descriptionView;
    private final Button testButton;

    public CatalogViewHolder(View view) {
      super(view);
      this.nameView = view.findViewById(R.id.txtTitle);
      this.patternView = view.findViewById(R.id.txtCode);
      this.descriptionView = view.findViewById(R.id.txtDescription);
      this.testButton = view.findViewById(R.id.btnDetails);
    }

    private void openTester(RegexToken item, View view) {
      ExpressionTestFragment fragment = ExpressionTestFragment.newInstance(item.getDescription(), item.getExpression());
      CatalogAdapter.this.activity.showFragment(fragment, true);
    }

    public void bind(final RegexToken item) {
      this.nameView.setText(item.getName());
      this.patternView.setText(item.getExpression());
      this.descriptionView.setText(item.getDescription());
      // Accessibility label for the test button, formatted with the token's expression so each
      // row's button can be told apart.
      this.testButton.setContentDescription(CatalogAdapter.this.activity.getString(R.string.content_description_test_expression, item.getExpression()));
      // The listener is replaced on every bind, so a recycled holder opens the tester for its
      // current token rather than a previous one.
      View.OnClickListener listener = (view) -> this.openTester(item, view);
      this.testButton.setOnClickListener(listener);
    }
  }
}
