/*
 * Shows a help list built from two resource arrays: a string array of labels, one row each, and an
 * integer array of the positions that are section titles. Title positions use one layout and all
 * other rows another, both showing the label in the same text view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sky.programs.regexh.R;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final List<Integer> codes;
  private final List<String> labels;

  public OptionsAdapter(Context context, int labelsArrayId, int codesArrayId) {
    this.context = context;
    String[] labels = context.getResources().getStringArray(labelsArrayId);
    // Entries of this array are row positions, not labels; codes {0, 3} would make rows 0 and 3
    // titles.
    int[] codes = context.getResources().getIntArray(codesArrayId);
    this.codes = new ArrayList<>();
    // The row count comes from labels alone; codes only picks the layout.
    this.labels = Arrays.asList(labels);
    for (int code : codes) {
      this.codes.add(code);
    }

  }

  public int getItemCount() {
    return this.labels.size();
  }

  public int getItemViewType(int position) {
    // A position listed in codes gets type 0, the title layout; any other gets type 1, the data
    // layout.
    return this.codes.contains(position) ? 0 : 1;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((OptionViewHolder)holder).textView.setText(this.labels.get(position));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_help_title, parent, false);
    View altView = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_help_data, parent, false);
    return viewType == 0 ? new OptionViewHolder(view) : new OptionViewHolder(altView);
  }

  private static class OptionViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public OptionViewHolder(View itemView) {
      super(itemView);
      this.textView = itemView.findViewById(R.id.txtTexto);
    }
  }
}
