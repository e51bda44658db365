/*
 * Renders the tokens produced for an explained regex, one row per token. setItems swaps in a new
 * list and redraws everything, and each token's flags pick one of three layouts. Every view holder
 * implements MatchBindable, so onBindViewHolder can bind without knowing its concrete type.
 * Complex tokens list their children inside the row, using a SimpleTokenView or ComplexTokenView
 * per child, and each bound row plays an entry animation.
 */
package app.adapters;

import app.screens.MatchesFragment;
import app.tokens.ComplexToken;
import app.tokens.RegexToken;
import app.views.ComplexTokenView;
import app.views.SimpleTokenView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sky.programs.regexh.R;

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Starts empty so getItemCount is zero before setItems is called.
   */
  private List<RegexToken> items = new ArrayList<>();
  private final Context context;

  public MatchAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<RegexToken> items) {
    // The given list is kept as is, not copied; notifyDataSetChanged then rebinds every row.
    this.items = items;
    this.notifyDataSetChanged();
  }

  public int getItemCount() {
    return this.items.size();
  }

  public int getItemViewType(int position) {
    // Literal is checked first, so a token flagged both literal and complex gets the literal
    // layout. Types: 3 literal, 2 complex, 1 otherwise.
    return this.items.get(position).isLiteral() ? 3 : (this.items.get(position).isComplex() ? 2 : 1);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((MatchBindable)holder).bind(this.items.get(position));
    // Runs on every bind, including when a recycled holder is rebound while scrolling.
    holder.itemView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.up_from_bottom));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    switch(viewType) {
      case 1:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_simple_regex_explain, parent, false);
        return new SimpleMatchViewHolder(view);
      case 2:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compose_regex_explain, parent, false);
        // The complex holder keeps the parent's context so it can create nested token views in
        // bind.
        return new ComplexMatchViewHolder(parent.getContext(), view);
      case 3:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_literal_regex_explain, parent, false);
        // Literal tokens reuse the simple holder; its bind hides the description for them.
        return new SimpleMatchViewHolder(view);
      // Not reached with the types getItemViewType returns; logs and falls back to the simple
      // layout instead of failing.
      default:
        Log.e(MatchesFragment.class.toString(), "That should not be working");
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_simple_regex_explain, parent, false);
        return new SimpleMatchViewHolder(view);
    }
  }

  public static class ComplexMatchViewHolder extends RecyclerView.ViewHolder implements MatchBindable {
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView bodyView;
    private final TextView footerView;
    private final Context context;
    private final LinearLayout container;

    public ComplexMatchViewHolder(Context context, View view) {
      super(view);
      this.titleView = view.findViewById(R.id.txtBeforeExpression);
      this.subtitleView = view.findViewById(R.id.txtNombre);
      this.bodyView = view.findViewById(R.id.txtEjemplo);
      this.footerView = view.findViewById(R.id.txtAfterExpression);
      this.container = view.findViewById(R.id.lstSubExpression);
      this.context = context;
    }

    public void bind(RegexToken item) {
      // Precondition: only tokens that are complex and not literal reach this holder, and they
      // must be ComplexToken instances or the cast throws ClassCastException.
      ComplexToken complexItem = (ComplexToken) item;
      this.titleView.setText(complexItem.getHeader());
      this.subtitleView.setText(item.getExpression());
      this.bodyView.setText(item.getName());
      this.footerView.setText(complexItem.getFooter());
      // Holders are reused, so children from the previously bound token are cleared before the new
      // ones are added.
      this.container.removeAllViews();

      for (RegexToken simpleItem : complexItem.getChildren()) {
        ViewGroup simpleView;
        // A complex child gets a ComplexTokenView, any other a SimpleTokenView.
        if (!simpleItem.isComplex()) {
          simpleView = new SimpleTokenView(this.context);
          ((SimpleTokenView) simpleView).setRegexSimple(simpleItem);
        } else {
          simpleView = new ComplexTokenView(this.context);
          ((ComplexTokenView) simpleView).setRegexComplex(simpleItem);
        }

        this.container.addView(simpleView);
      }

    }
  }

  /**
   * Shared binding contract for the holders this adapter creates, so onBindViewHolder can cast to
   * one type.
   */
  public interface MatchBindable {
    void bind(RegexToken item);
  }

  public static class SimpleMatchViewHolder extends RecyclerView.ViewHolder implements MatchBindable {
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView bodyView;

    public SimpleMatchViewHolder(View view) {
      super(view);
      // Field names differ from the view ids: titleView shows the description and bodyView the
      // name.
      this.titleView = view.findViewById(R.id.txtDescription);
      this.subtitleView = view.findViewById(R.id.txtCode);
      this.bodyView = view.findViewById(R.id.txtTitle);
    }

    public void bind(final RegexToken item) {
      // Literal tokens hide their description.
      this.titleView.setVisibility(item.isLiteral() ? View.GONE : View.VISIBLE);
      this.titleView.setText(item.getDescription());
      this.subtitleView.setText(item.getExpression());
      this.bodyView.setText(item.getName());
    }
  }
}
