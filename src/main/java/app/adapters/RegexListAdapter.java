/*
 * Presents a library of regexes in two sections, each under a header row: the user's saved regexes
 * from RegexDatabase, then the built-in examples. Both lists are read once in the constructor.
 * Tapping any item passes its regex to the RegexSelectionListener. The index helpers below map
 * adapter positions to list indexes and must agree with this layout.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RegexSelectionListener;
import app.examples.ExampleRegexes;
import app.models.RegexExample;
import app.database.SavedRegex;
import app.database.RegexDatabase;

import java.util.List;

import sky.programs.regexh.R;

public class RegexListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final List<RegexExample> defaultItems;
  private final List<SavedRegex> userItems;
  private final RegexSelectionListener listener;

  public RegexListAdapter(Context context, RegexSelectionListener listener) {
    this.defaultItems = ExampleRegexes.getAll(context);
    this.userItems = RegexDatabase.getInstance(context).getAll();
    this.listener = listener;
  }

  private void onUserItemClick(SavedRegex saved, View view) {
    this.listener.onRegexSelected(saved.getRegex());
  }

  private void onDefaultItemClick(RegexExample example, View view) {
    this.listener.onRegexSelected(example.getRegex());
  }

  /**
   * Defaults start after the first header, the user items and the second header: with 2 saved
   * items, position 4 maps to index 0 (4 - 2 - 2).
   */
  public int defaultIndex(int pos) {
    return pos - this.userItems.size() - 2;
  }

  public int userIndex(int pos) {
    // User items start right after the first header at position 0.
    return pos - 1;
  }

  public boolean isUserItem(int pos) {
    // True for positions 1 through the number of saved items; always false when nothing is saved.
    return !this.userItems.isEmpty() && pos < this.userItems.size() + 1;
  }

  public int getItemCount() {
    // Two extra rows for the headers, which are shown even when a section is empty.
    return this.userItems.size() + this.defaultItems.size() + 2;
  }

  public int getItemViewType(int position) {
    // Headers sit at 0 and right after the last user item; with 2 saved items, positions 0 and 3
    // are type 0 and the rest type 1.
    return position != 0 && position != this.userItems.size() + 1 ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    View.OnClickListener listener;
    if (holder.getItemViewType() == 0) {
      ((HeaderViewHolder)holder).titleView.setText(position == 0 ? R.string.library_saved_regexes : R.string.library_examples);
    } else {
      RegexItemViewHolder itemHolder = (RegexItemViewHolder)holder;
      if (this.isUserItem(position)) {
        SavedRegex item = this.userItems.get(userIndex(position));
        itemHolder.titleView.setText(item.getTitle());
        itemHolder.iconView.setImageResource(R.drawable.ic_saved_regex);
        // The listener is replaced on each bind so recycled rows select their current item.
        listener = (view) -> this.onUserItemClick(item, view);
        itemHolder.itemView.setOnClickListener(listener);
      } else {
        RegexExample item = this.defaultItems.get(defaultIndex(position));
        itemHolder.titleView.setText(item.getTitle());
        itemHolder.iconView.setImageResource(item.getIconRes());
        listener = (view) -> this.onDefaultItemClick(item, view);
        itemHolder.itemView.setOnClickListener(listener);
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regex_library_header, parent, false);
      return new HeaderViewHolder(view);
    } else {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regex_library, parent, false);
      return new RegexItemViewHolder(view);
    }
  }

  public static class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      this.titleView = itemView.findViewById(R.id.txtHeader);
    }
  }

  public static class RegexItemViewHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;
    private final ImageView iconView;


    public RegexItemViewHolder(View parent) {
      super(parent);
      this.titleView = parent.findViewById(R.id.txtNombre);
      this.iconView = parent.findViewById(R.id.imgIcon);
    }
  }
}
