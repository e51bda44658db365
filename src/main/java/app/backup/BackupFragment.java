/*
 * Shows every saved regex in a list and lets the user export them all to a file to share, or
 * import such a file back into the database. The export menu item serializes the whole database
 * list into data.rgx in a regex folder of the cache, exposes it through a FileProvider URI and
 * opens a share chooser; when the share activity returns OK, that cache file is deleted. The
 * import menu item opens the document picker, and its result is read through BackupInputStream,
 * inserted entry by entry, and the list adapter is reloaded from the database. exportData and
 * openFilePicker rely on the two launchers that onCreateView registers.
 */
package app.backup;

import app.adapters.SavedRegexAdapter;
import app.database.RegexDatabase;
import app.database.SavedRegex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

public class BackupFragment extends Fragment {
    /**
     * Kept so importData can replace the list's items after inserting new entries.
     */
    private SavedRegexAdapter adapter;
    /**
     * Starts the share chooser; its OK result deletes the exported cache file.
     */
    private ActivityResultLauncher<Intent> shareLauncher;
    /**
     * Starts the document picker whose chosen file is handed to importData.
     */
    private ActivityResultLauncher<Intent> pickFileLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the import and export items never
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.backup_menu, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_backup, container, false);
        RecyclerView listRegex = v.findViewById(R.id.list_saved_regexes);
        listRegex.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Loaded once when the view is built; later changes appear only when importData resets the
        // adapter.
        List<SavedRegex> regexList = RegexDatabase.getInstance(requireContext()).getAll();
        adapter = new SavedRegexAdapter(regexList, requireContext());
        listRegex.setAdapter(adapter);
        // Registered during view creation, before the fragment starts, which
        // registerForActivityResult requires.
        registerLaunchers();
        return v;
    }

    private void onShareResult(ActivityResult result) {
        // On cancel the file stays in the cache until the next export truncates and rewrites it.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Context context = requireContext();
            // Must be the same path exportData writes to.
            File out = new File(new File(context.getCacheDir(), "regex"), "data.rgx");
            //noinspection ResultOfMethodCallIgnored
            out.delete();
            Toast.makeText(context, R.string.export_successfully, Toast.LENGTH_SHORT).show();
        }
    }

    private void onImportResult(ActivityResult result) {
        // Any other result, such as a cancelled picker, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            importData(data);
        }
    }

    private void registerLaunchers() {
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onShareResult);
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImportResult);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for the two items handled here; any other id returns false so other
        // handlers can process it.
        int id = item.getItemId();
        if (id == R.id.menu_item_import_regex) {
            openFilePicker();
            return true;
        } else if (id == R.id.menu_item_export_regex) {
            exportData();
            return true;
        }
        return false;
    }

    private void exportData() {
        Context context = requireContext();
        // The list is written as returned, so an empty database still produces a file holding an
        // empty list.
        List<SavedRegex> listRegex = RegexDatabase.getInstance(context).getAll();
        File dir = new File(context.getCacheDir(), "regex");
        // The mkdirs result is ignored; if the folder cannot be made, opening the file below
        // throws an IOException instead.
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        File newFile = new File(dir, "data.rgx");
        // Java serialization of the whole list; on any IOException the trace is printed and no
        // share is started.
        try (FileOutputStream fileOutput = new FileOutputStream(newFile);
             ObjectOutputStream output = new ObjectOutputStream(fileOutput)) {
            output.writeObject(listRegex);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return;
        }

        // The authority must match a FileProvider the app declares, with the cache regex folder
        // among its paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, "sky.programs.regexh.fileprovider", newFile);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app open the URI, which it could not read otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/octet-stream");
        // The URI goes both in the data field and in EXTRA_STREAM; importData likewise tries
        // getData first and falls back to EXTRA_STREAM.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        shareLauncher.launch(Intent.createChooser(intent, context.getResources().getString(R.string.share)));

    }

    private void openFilePicker() {
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Any MIME type is accepted, since the file's content, not its type, is checked when it is
        // read.
        intent.setType("*/*");
        pickFileLauncher.launch(intent);
    }

    private void importData(Intent dataUri) {
        Context context = requireContext();
        Uri data;
        //noinspection CatchMayIgnoreException
        try {
            // result.getData() can be null when the picker returns no intent; the resulting
            // exception shows a toast and ends the import.
            data = dataUri.getData();
        } catch (Exception e) {
            Toast.makeText(context, "No has seleccionado correctamente el archivo", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = data;
        // Covers intents that carry the file only in EXTRA_STREAM, like the share intent
        // exportData builds.
        if (uri == null) {
            uri = dataUri.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             ObjectInputStream in = new BackupInputStream(inputStream)) {
            // The cast checks only that the object is a List; each element is cast to SavedRegex
            // as the loop reaches it, and a ClassCastException there lands in the catch below.
            List<SavedRegex> regexList = (List<SavedRegex>) in.readObject();
            for (SavedRegex regex : regexList) {
                RegexDatabase.getInstance(context).insert(regex);
            }
            // Reloading from the database, rather than appending regexList, shows the full stored
            // set including earlier entries.
            List<SavedRegex> regexResult = RegexDatabase.getInstance(context).getAll();
            adapter.setRegexes(regexResult);
            Toast.makeText(context, R.string.imported_regex_entries, Toast.LENGTH_SHORT).show();
        } catch (IOException | ClassNotFoundException | ClassCastException ioe) {
            Toast.makeText(context, R.string.invalid_regex_file, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads only what an export writes: a list of saved regexes.
     */
    private static class BackupInputStream extends ObjectInputStream {
        BackupInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            // Every class descriptor the stream references passes through here, so only ArrayList
            // and SavedRegex resolve; any other name, including another List implementation,
            // aborts readObject.
            if (!desc.getName().equals(ArrayList.class.getName()) && !desc.getName().equals(SavedRegex.class.getName())) {
                throw new InvalidClassException(desc.getName(), "not part of a backup");
            }
            return super.resolveClass(desc);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expects the hosting context to be MainActivity with a support action bar; otherwise the
        // cast or setTitle throws.
        ActionBar actionBar = ((MainActivity) requireContext()).getSupportActionBar();
        actionBar.setTitle(R.string.title_backup);
        actionBar.setSubtitle(R.string.subtitle_backup);
    }
}
