/*
 * Lists a fixed set of ready-made regex patterns, each built in the constructor with a sample
 * text, name, description and icon. Each entry's isGratis result picks view type 0 or 1, which
 * selects the plain or the paid layout. On bind, the holder fills the row and chooses a click
 * action. If the entry is free or MainActivity reports the app as bought, a tap opens a
 * BusquedaFragment through changeHome, passing the pattern and sample as arguments. Otherwise a
 * tap calls comprarApp.
 */
package sky.programs.regexh.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;
import sky.programs.regexh.fragments.busqueda.BusquedaFragment;
import sky.programs.regexh.models.Predefinida;
import sky.programs.regexh.models.PredefinidaPago;

public class PredefinidasRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MainActivity activity;
    /**
     * The order of the adds in init is the display order.
     */
    private List<Predefinida> predefinidas;

    public PredefinidasRecyclerAdapter(MainActivity activity) {
        this.activity = activity;
        predefinidas = new ArrayList<>();
        init();
    }

    private void init() {
        // Every entry is created as a PredefinidaPago; whether a row counts as free is whatever
        // its isGratis returns. The alternatives cover full and ::-shortened colon-separated hex
        // groups, and the character classes accept lowercase hex digits only.
        predefinidas.add(new PredefinidaPago("(?:[a-f0-9]{1,4}:){6}(?::[a-f0-9]{1,4})|(?:[a-f0-9]{1,4}:){5}(?::[a-f0-9]{1,4}){1,2}|" +
                "(?:[a-f0-9]{1,4}:){4}(?::[a-f0-9]{1,4}){1,3}|(?:[a-f0-9]{1,4}:){3}(?::[a-f0-9]{1,4}){1,4}|" +
                "(?:[a-f0-9]{1,4}:){2}(?::[a-f0-9]{1,4}){1,5}|(?:[a-f0-9]{1,4}:)(?::[a-f0-9]{1,4}){1,6}|" +
                "(?:[a-f0-9]{1,4}:){1,6}:|:(?::[a-f0-9]{1,4}){1,6}|[a-f0-9]{0,4}::|(?:[a-f0-9]{1,4}:){7}[a-f0-9]{1,4}",
                "2001:0db8:85a3::8a2e:0370:7334",
                activity.getString(R.string.predefinida_ipv6_name),
                activity.getString(R.string.predefinida_ipv6_description),
                R.drawable.ic_wifi_black_24px, activity));

        predefinidas.add(new PredefinidaPago("/\\*(.+)\\*/", activity.getString(R.string.predefinida_comment_example),
                activity.getString(R.string.predefinida_comment_name),
                activity.getString(R.string.predefinida_comment_description), R.drawable.ic_comment_black_24px, activity));

        // Groups capture the leading letter X to Z, the seven digits and the final letter. The
        // (?:-?) parts allow an optional hyphen without capturing it, so both X-1223344-A and
        // X1223344A fit.
        predefinidas.add(new PredefinidaPago("([X-Z]){1}(?:-?)(\\d{7})(?:-?)([A-Z]{1})", "X-1223344-A", "NIE",
                activity.getString(R.string.predefinida_nie_description), R.drawable.ic_assignment_black_24px, activity));

        // Eight digits, an optional uncaptured hyphen, then one capital letter; e.g. 65734126-A
        // gives group 1 = 65734126 and group 2 = A.
        predefinidas.add(new PredefinidaPago("(\\d{8})(?:-?)([A-Z]{1})", "65734126-A", "DNI",
                activity.getString(R.string.predefinida_dni_description), R.drawable.ic_assignment_ind_black_24px, activity));

        // Captures the base name and the extension separately. Only the lowercase extensions png,
        // gif and jpg are accepted.
        predefinidas.add(new PredefinidaPago("(\\w+)\\.((?:png)|(?:gif)|(?:jpg))", activity.getString(R.string.predefinida_image_examples),
                activity.getString(R.string.predefinida_image_name), activity.getString(R.string.predefinida_image_description),
                R.drawable.ic_perm_media_black_24px, activity));

        predefinidas.add(new PredefinidaPago("([13][a-km-zA-HJ-NP-Z0-9]{26,33})", "3Nxwenay9Z8Lc9JBiywExpnEFiLp6Afp8v",
                activity.getString(R.string.predefinida_bitcoin_name), activity.getString(R.string.predefinida_bitcoin_description),
                R.drawable.ic_bitcoin_logo, activity));


    }

    @Override
    public int getItemCount() {
        return this.predefinidas.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // 0 marks a free entry and 1 a paid one. onCreateViewHolder maps 1 to
        // view_predefinida_pago and any other value to view_predefinida.
        return (predefinidas.get(position).isGratis()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Predefinida predefinida = predefinidas.get(position);
        final PredefinidasViewHolder predefinidasViewHolder = (PredefinidasViewHolder) holder;

        predefinidasViewHolder.setPredefinida(predefinida);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated each time, but only the one for viewType is returned. Both
        // must provide txtNombre, txtEjemplo and imgIcon views for the shared holder.
        final View commonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_predefinida, parent, false);
        final View extraView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_predefinida_pago, parent, false);

        if (viewType == 1) {
            return new PredefinidasViewHolder(extraView);
        } else {
            return new PredefinidasViewHolder(commonView);
        }

    }

    public class PredefinidasViewHolder extends RecyclerView.ViewHolder {
        public TextView txtNombre;
        public TextView txtDescripcion;
        public ImageView imgIcon;
        private View view;

        public PredefinidasViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.txtNombre = itemView.findViewById(R.id.txtNombre);
            // This field is filled with the entry's description in setPredefinida, even though the
            // view id is txtEjemplo.
            this.txtDescripcion = itemView.findViewById(R.id.txtEjemplo);
            this.imgIcon = itemView.findViewById(R.id.imgIcon);
        }

        /**
         * The click listener is reset on every bind, so a recycled row never keeps the previous
         * entry's action. The purchase check runs at bind time, so a purchase made later only
         * takes effect on rows bound after it.
         */
        public void setPredefinida(final Predefinida predefinida) {
            this.txtNombre.setText(predefinida.getNombre());
            this.txtDescripcion.setText(predefinida.getDescripcion());
            this.imgIcon.setImageDrawable(ContextCompat.getDrawable(activity, predefinida.getIcon()));

            final View.OnClickListener fragmentClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BusquedaFragment fragment = new BusquedaFragment();
                    final Bundle bundle = new Bundle();
                    // The fragment receives the pattern under "regex" and the sample under
                    // "texto". Renaming a key here needs the same change where BusquedaFragment
                    // reads its arguments.
                    bundle.putString("regex", predefinida.getRegex());
                    bundle.putString("texto", predefinida.getEjemplo());
                    fragment.setArguments(bundle);
                    activity.changeHome(fragment);
                }
            };

            if (predefinida.isGratis() || activity.isComprado()) {
                this.view.setOnClickListener(fragmentClickListener);
            } else {
                this.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.comprarApp();
                    }
                });
            }

        }

    }


}
