package app.adapters;

import app.dialogs.ConfirmationDialog;
import app.screens.RegexFragment;
import app.database.SavedRegex;
import app.database.RegexDatabase;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sky.programs.regexh.MainActivity;

/**
 * Lists stored regexes with open, edit and delete actions per row.
 */
public class SavedRegexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List regexes;
  private final Context context;

  public SavedRegexAdapter(List regexes, Context context) {
    this.regexes = regexes;
    this.context = context;
  }

  private void openRegex(final int position, View view) {
    MainActivity activity = (MainActivity)this.context;
    Fragment fragment = new RegexFragment();
    Bundle bundle = new Bundle();
    bundle.putString("regex", ((SavedRegex) this.regexes.get(position)).getRegex());
    bundle.putString("texto", ((SavedRegex) this.regexes.get(position)).getSampleText());
    fragment.setArguments(bundle);
    activity.replaceFragment(fragment);
  }

  /**
   * Rejects an empty name, and any other name already stored; the unchanged old one is kept.
   */
  private void saveEdit(EditText patternField, String oldPattern, EditText descriptionField, final int position, DialogInterface dialog, int clickId) {
    if (patternField.getText().toString().isEmpty()) {
      Toast.makeText(this.context, 2131820954, Toast.LENGTH_LONG).show();
    } else if (!patternField.getText().toString().equals(oldPattern) && RegexDatabase.getInstance(this.context).hasName(patternField.getText().toString())) {
      Toast.makeText(this.context, 2131820955, Toast.LENGTH_LONG).show();
    } else {
      (new RegexDatabase(this.context)).update(oldPattern, patternField.getText().toString(), descriptionField.getText().toString());
      Toast.makeText(this.context, 2131820961, Toast.LENGTH_SHORT).show();
      ((SavedRegex) this.regexes.get(position)).setTitle(patternField.getText().toString());
      ((SavedRegex) this.regexes.get(position)).setDescription(descriptionField.getText().toString());
      // Refreshes the edited row, then every row from there to the end.
      this.notifyItemChanged(position);
      this.notifyItemRangeChanged(position, this.getItemCount());
    }
  }

  private void onEditCancelled(DialogInterface dialog, int clickId) {
    Toast.makeText(this.context, 2131820646, Toast.LENGTH_SHORT).show();
    dialog.cancel();
  }

  private void showEditDialog(final int position, View view) {
    // Reads the stored key before the dialog opens, so the update can still find the row after the
    // title changes.
    final String oldPattern = RegexDatabase.getInstance(this.context).getKey((SavedRegex) this.regexes.get(position));
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
    builder.setTitle(2131820650);
    View rootView = View.inflate(this.context, 2131492922, null);
    EditText patternField = rootView.findViewById(2131296916);
    EditText descriptionField = rootView.findViewById(2131296909);
    patternField.setText(((SavedRegex) this.regexes.get(position)).getTitle());
    descriptionField.setText(((SavedRegex) this.regexes.get(position)).getDescription());
    builder.setView(rootView);
    builder.setPositiveButton(2131820649, (dialog, clickId) -> this.saveEdit(patternField, oldPattern, descriptionField, position, dialog, clickId));
    builder.setNegativeButton(2131820645, (dialog, clickId) -> this.onEditCancelled(dialog, clickId));
    builder.show();
  }

  /**
   * Deletes by title from storage, then from the list, so list and store stay aligned.
   */
  private void confirmDelete(final int position, DialogInterface dialogInterface, int i) {
    RegexDatabase.getInstance(this.context).delete(((SavedRegex) this.regexes.get(position)).getTitle());
    this.regexes.remove(position);
    this.notifyItemRemoved(position);
    // Rows after the deleted one shift up, so the captured positions in their listeners must be
    // rebound.
    this.notifyItemRangeChanged(position, this.getItemCount());
  }

  public void setRegexes(List regexes) {
    this.regexes = regexes;
    this.notifyDataSetChanged();
  }

  public int getItemCount() {
    return this.regexes.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final SavedRegexViewHolder viewHolder = (SavedRegexViewHolder)holder;
    viewHolder.patternView.setText(((SavedRegex) this.regexes.get(position)).getTitle());
    viewHolder.descriptionView.setText(((SavedRegex) this.regexes.get(position)).getDescription());
    // The position is captured at bind time, and the listeners depend on the notifications above
    // to stay current.
    final int holderPosition = holder.getAdapterPosition();
    View.OnClickListener openListener = (view) -> this.openRegex(holderPosition, view);
    viewHolder.itemView.setOnClickListener(openListener);
    viewHolder.testButton.setOnClickListener(openListener);
    viewHolder.editButton.setOnClickListener((view) -> this.showEditDialog(holderPosition, view));
    (new ConfirmationDialog(viewHolder.deleteButton)).setOnConfirmListener((dialog, clickId) -> this.confirmDelete(holderPosition, dialog, clickId));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(2131493031, parent, false);
    return new SavedRegexViewHolder(view);
  }

  private static class SavedRegexViewHolder extends RecyclerView.ViewHolder {
    public TextView patternView;
    public TextView descriptionView;
    public Button deleteButton;
    private final Button editButton;
    public Button testButton;

    public SavedRegexViewHolder(View itemView) {
      super(itemView);
      this.patternView = itemView.findViewById(2131296916);
      this.descriptionView = itemView.findViewById(2131296909);
      this.deleteButton = itemView.findViewById(2131296577);
      this.editButton = itemView.findViewById(2131296578);
      this.testButton = itemView.findViewById(2131296368);
    }
  }
}
