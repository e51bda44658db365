/*
 * Feeds a RecyclerView from two array resources: a string array supplies one row per entry, and an
 * int array lists the row positions to show as headings. getItemViewType checks each position
 * against that list and returns 0 for a heading or 1 for body text. onCreateViewHolder inflates
 * the matching layout. Both layouts are read through one holder, so each must contain a txtTexto
 * view.
 */
package sky.programs.regexh.adapters;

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

public class HelpDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Integer> titulos;
    private final List<String> textos;

    /**
     * posicionTexto and posicionTitulos are array resource ids, not positions. The row count comes
     * only from the text array, so heading indexes at or beyond its length are never looked up.
     */
    public HelpDataAdapter(final Context context, final int posicionTexto, final int posicionTitulos) {
        this.context = context;
        final String[] textos = context.getResources().getStringArray(posicionTexto);
        final int[] titulos = context.getResources().getIntArray(posicionTitulos);
        this.titulos = new ArrayList<>();
        this.textos = Arrays.asList(textos);

        // Boxes the ints into Integers so List.contains can compare a position with them; e.g.
        // titulos {0, 4} makes rows 0 and 4 headings and every other row body text.
        for (int i = 0; i < titulos.length; i++) {
            this.titulos.add(titulos[i]);
        }
    }

    @Override
    public int getItemCount() {
        return this.textos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return titulos.contains(position) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DataHelpHolder dataHolder = (DataHelpHolder) holder;
        dataHolder.texto.setText(this.textos.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated on every call, but only the one matching viewType is returned.
        // Neither is attached to parent here, because RecyclerView attaches the returned view
        // itself.
        final View itemTitulo = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_help_title, parent, false);
        final View itemTexto = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_help_data, parent, false);

        if (viewType == 0) {
            return new DataHelpHolder(itemTitulo);
        } else {
            return new DataHelpHolder(itemTexto);
        }

    }

    private class DataHelpHolder extends RecyclerView.ViewHolder {
        public TextView texto;


        public DataHelpHolder(View item) {
            super(item);
            texto = item.findViewById(R.id.txtTexto);
        }
    }


}
