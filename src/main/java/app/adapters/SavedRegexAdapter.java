/*
 * Lists the user's saved regexes and lets each row be opened, edited or deleted. Edits and deletes
 * go to RegexDatabase first and are then mirrored in the in-memory list, which is renotified so
 * rows redraw. Row listeners capture the row's adapter position at bind time, so changes rebind
 * rows from the affected position onward. The context must be a MainActivity, since opening a row
 * casts it to one to switch fragments.
 */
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
import sky.programs.regexh.R;

public class SavedRegexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The shown list; edited in place by saveEdit and confirmDelete, replaced by setRegexes.
   */
  private List<SavedRegex> regexes;
  private final Context context;

  public SavedRegexAdapter(List<SavedRegex> regexes, Context context) {
    this.regexes = regexes;
    this.context = context;
  }

  /**
   * Opens a RegexFragment with the saved regex and its sample text, under the same keys
   * HistoryAdapter uses.
   */
  private void openRegex(final int position, View view) {
    // Throws ClassCastException if the adapter was built with any other Context.
    MainActivity activity = (MainActivity)this.context;
    Fragment fragment = new RegexFragment();
    Bundle bundle = new Bundle();
    bundle.putString("regex", this.regexes.get(position).getRegex());
    bundle.putString("texto", this.regexes.get(position).getSampleText());
    fragment.setArguments(bundle);
    activity.replaceFragment(fragment);
  }

  /**
   * Rejects an empty name, and any other name already stored; the unchanged old one is kept.
   */
  private void saveEdit(EditText titleField, String oldTitle, EditText descriptionField, final int position, DialogInterface dialog, int clickId) {
    if (titleField.getText().toString().isEmpty()) {
      Toast.makeText(this.context, R.string.regex_empty_name, Toast.LENGTH_LONG).show();
    } else if (!titleField.getText().toString().equals(oldTitle) && RegexDatabase.getInstance(this.context).hasName(titleField.getText().toString())) {
      Toast.makeText(this.context, R.string.regex_exists_name, Toast.LENGTH_LONG).show();
    } else {
      (new RegexDatabase(this.context)).update(oldTitle, titleField.getText().toString(), descriptionField.getText().toString());
      Toast.makeText(this.context, R.string.regex_saved, Toast.LENGTH_SHORT).show();
      // The list item is updated by hand after the database write, so the row shows the new values
      // without reloading.
      this.regexes.get(position).setTitle(titleField.getText().toString());
      this.regexes.get(position).setDescription(descriptionField.getText().toString());
      this.notifyItemChanged(position);
      this.notifyItemRangeChanged(position, this.getItemCount());
    }
  }

  private void onEditCancelled(DialogInterface dialog, int clickId) {
    Toast.makeText(this.context, R.string.operation_cancelled, Toast.LENGTH_SHORT).show();
    dialog.cancel();
  }

  private void showEditDialog(final int position, View view) {
    // Read before the dialog shows, so saveEdit can still find the row after its title is changed
    // in the field.
    final String oldTitle = RegexDatabase.getInstance(this.context).getKey(this.regexes.get(position));
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
    builder.setTitle(R.string.edit_regex_title);
    View rootView = View.inflate(this.context, R.layout.dialog_edit_regex, null);
    EditText titleField = rootView.findViewById(R.id.txtNombre);
    EditText descriptionField = rootView.findViewById(R.id.txtEjemplo);
    titleField.setText(this.regexes.get(position).getTitle());
    descriptionField.setText(this.regexes.get(position).getDescription());
    builder.setView(rootView);
    // AlertDialog dismisses on the positive button whether or not saveEdit accepts the input.
    builder.setPositiveButton(R.string.ok, (dialog, clickId) -> this.saveEdit(titleField, oldTitle, descriptionField, position, dialog, clickId));
    builder.setNegativeButton(R.string.cancelar, (dialog, clickId) -> this.onEditCancelled(dialog, clickId));
    builder.show();
  }

  private void confirmDelete(final int position, DialogInterface dialogInterface, int i) {
    // Deleted by current title, then removed from the list at the same position so database and
    // list stay aligned.
    RegexDatabase.getInstance(this.context).delete(this.regexes.get(position).getTitle());
    this.regexes.remove(position);
    this.notifyItemRemoved(position);
    // Rows after the removed one shift up; rebinding them gives their listeners the new positions.
    this.notifyItemRangeChanged(position, this.getItemCount());
  }

  public void setRegexes(List<SavedRegex> regexes) {
    // Replaces the list reference and redraws all rows.
    this.regexes = regexes;
    this.notifyDataSetChanged();
  }

  public int getItemCount() {
    return this.regexes.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final SavedRegexViewHolder viewHolder = (SavedRegexViewHolder)holder;
    viewHolder.titleView.setText(this.regexes.get(position).getTitle());
    viewHolder.descriptionView.setText(this.regexes.get(position).getDescription());
    // Captured once per bind; every action wired below uses this position until the row is bound
    // again.
    final int holderPosition = holder.getAdapterPosition();
    View.OnClickListener openListener = (view) -> this.openRegex(holderPosition, view);
    viewHolder.itemView.setOnClickListener(openListener);
    // The test button does the same as tapping the row itself.
    viewHolder.testButton.setOnClickListener(openListener);
    viewHolder.editButton.setOnClickListener((view) -> this.showEditDialog(holderPosition, view));
    (new ConfirmationDialog(viewHolder.deleteButton)).setOnConfirmListener((dialog, clickId) -> this.confirmDelete(holderPosition, dialog, clickId));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_saved_regex, parent, false);
    return new SavedRegexViewHolder(view);
  }

  private static class SavedRegexViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descriptionView;
    public Button deleteButton;
    private final Button editButton;
    public Button testButton;

    public SavedRegexViewHolder(View itemView) {
      super(itemView);
      this.titleView = itemView.findViewById(R.id.txtNombre);
      this.descriptionView = itemView.findViewById(R.id.txtEjemplo);
      this.deleteButton = itemView.findViewById(R.id.btnDelete);
      this.editButton = itemView.findViewById(R.id.btnEdit);
      this.testButton = itemView.findViewById(R.id.btnTest);
    }
  }
}
