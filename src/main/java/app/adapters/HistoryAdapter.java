/*
 * Lists the predefined example regexes from ExampleRegexes, loaded once at construction. Featured
 * examples and the rest use two different row layouts, chosen through the view type. Tapping a row
 * opens a RegexFragment through MainActivity.replaceFragment, passing the example's regex and
 * sample text as arguments.
 */
package app.adapters;

import app.examples.ExampleRegexes;
import app.models.RegexExample;
import app.screens.RegexFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final List<RegexExample> items;
  private final MainActivity activity;

  public HistoryAdapter(MainActivity activity) {
    this.activity = activity;
    this.items = new ArrayList<>();
    this.loadItems();
  }

  private void loadItems() {
    this.items.addAll(ExampleRegexes.getAll(this.activity));
  }

  public int getItemCount() {
    return this.items.size();
  }

  public int getItemViewType(int position) {
    // Featured examples map to type 0 and the default layout; all others to type 1 and the
    // alternate layout.
    return this.items.get(position).isFeatured() ? 0 : 1;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    RegexExample item = this.items.get(position);
    ((HistoryViewHolder)holder).bind(item);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_predefinida, parent, false);
    View altView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_predefinida_pago, parent, false);
    // Both layouts are inflated; viewType 1 gets altView and any other value the default view.
    return viewType == 1 ? new HistoryViewHolder(altView) : new HistoryViewHolder(view);
  }

  public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    private final View rootView;

    public HistoryViewHolder(View view) {
      super(view);
      this.rootView = view;
      this.titleView = view.findViewById(R.id.txtNombre);
      this.subtitleView = view.findViewById(R.id.txtEjemplo);
      this.iconView = view.findViewById(R.id.imgIcon);
    }

    private void openRegex(RegexExample item, View view) {
      Fragment fragment = new RegexFragment();
      Bundle bundle = new Bundle();
      // Same argument keys that SavedRegexAdapter uses when it opens a RegexFragment.
      bundle.putString("regex", item.getRegex());
      bundle.putString("texto", item.getSampleText());
      fragment.setArguments(bundle);
      HistoryAdapter.this.activity.replaceFragment(fragment);
    }

    public void bind(final RegexExample item) {
      this.titleView.setText(item.getTitle());
      this.subtitleView.setText(item.getDescription());
      // getIconRes must name a drawable resource; ContextCompat resolves it through the activity.
      this.iconView.setImageDrawable(ContextCompat.getDrawable(HistoryAdapter.this.activity, item.getIconRes()));
      // Rebinding replaces the listener, so a recycled row opens its current example.
      View.OnClickListener listener = view -> this.openRegex(item, view);
      this.rootView.setOnClickListener(listener);
    }
  }
}
