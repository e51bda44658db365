/*
 * Shows the explanation of a regex as a list whose contents are replaced as a whole through
 * setListaExpresiones. Each item's isGroup picks between two cards. A simple card shows code, name
 * and description. A compound card shows the text before and after the group and expands its
 * content expressions into nested RegexSimpleView or RegexComposeView children. Both holders
 * implement RegexViewHolder, so onBindViewHolder binds them through one call and then plays a
 * slide-in animation on the row.
 */
package sky.programs.regexh.adapters;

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
import sky.programs.regexh.fragments.busqueda.RegexExplainFragment;
import sky.programs.regexh.regex.explain.interfaces.RegexExplainGroupInterface;
import sky.programs.regexh.regex.explain.interfaces.RegexExplainInterface;
import sky.programs.regexh.views.RegexComposeView;
import sky.programs.regexh.views.RegexSimpleView;

public class RegexExplainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so getItemCount is 0 until setListaExpresiones runs. The list passed there is
     * kept as the same object, not copied.
     */
    private List<RegexExplainInterface> listaExpresiones = new ArrayList<>();
    private final Context context;

    public RegexExplainRecyclerAdapter(final Context context) {
        this.context = context;
    }

    private static final int TYPE_SIMPLE = 1;
    private static final int TYPE_COMPLEX = 2;

    @Override
    public int getItemCount() {
        return listaExpresiones.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Groups get TYPE_COMPLEX and every other item gets TYPE_SIMPLE. onCreateViewHolder
        // switches on exactly these two values.
        return listaExpresiones.get(position).isGroup() ? TYPE_COMPLEX : TYPE_SIMPLE;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        final RegexViewHolder regexHolder = (RegexViewHolder) holder;
        regexHolder.setRegexExplainInterface(listaExpresiones.get(position));
        // The animation starts on every bind, including when a recycled row scrolls back into
        // view, not only on first display.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up_from_bottom)); //Simple animation
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View simpleView;
        switch (viewType) {
            case TYPE_SIMPLE:
                simpleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_simple_regex_explain, parent, false);
                return new SimpleViewHolder(simpleView);
            case TYPE_COMPLEX:
                final View complexView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compose_regex_explain, parent, false);
                // The compound holder keeps the parent's context because it builds nested child
                // views later, at bind time.
                return new ComposeViewHolder(parent.getContext(), complexView);
            // Only reached if viewType is neither constant. It logs the case and falls back to a
            // simple card.
            default:
                Log.e(RegexExplainFragment.class.toString(), "That should not be working");
                simpleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_simple_regex_explain, parent, false);
                return new SimpleViewHolder(simpleView);
        }
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, so each of them replays its animation.
     */
    public void setListaExpresiones(List<RegexExplainInterface> listaExpresiones) {
        this.listaExpresiones = listaExpresiones;
        notifyDataSetChanged();
    }

    /**
     * Shared bind contract that lets onBindViewHolder treat either holder type through a single
     * cast.
     */
    public interface RegexViewHolder {
        void setRegexExplainInterface(RegexExplainInterface rei);
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder implements RegexViewHolder {

        private TextView txtCode;
        private TextView txtNombre;
        private TextView txtDescripcion;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            this.txtCode = itemView.findViewById(R.id.txtCode);
            this.txtNombre = itemView.findViewById(R.id.txtTitle);
            this.txtDescripcion = itemView.findViewById(R.id.txtDescription);
        }

        @Override
        public void setRegexExplainInterface(RegexExplainInterface rei) {
            this.txtCode.setText(rei.getExpression());
            this.txtNombre.setText(rei.getName());
            this.txtDescripcion.setText(rei.getDescription());
        }
    }

    public class ComposeViewHolder extends RecyclerView.ViewHolder implements RegexViewHolder {

        private TextView txtCodeBefore;
        private TextView txtNombre;
        private TextView txtDescripcion;
        private TextView txtCodeAfter;
        private LinearLayout lstSubExpression;
        private Context context;

        public ComposeViewHolder(final Context context, View itemView) {
            super(itemView);
            this.txtCodeBefore = itemView.findViewById(R.id.txtBeforeExpression);
            this.txtNombre = itemView.findViewById(R.id.txtNombre);
            this.txtDescripcion = itemView.findViewById(R.id.txtEjemplo);
            this.txtCodeAfter = itemView.findViewById(R.id.txtAfterExpression);
            this.lstSubExpression = itemView.findViewById(R.id.lstSubExpression);
            this.context = context;
        }


        @Override
        public void setRegexExplainInterface(RegexExplainInterface rei) {
            // The cast relies on every item whose isGroup is true also implementing
            // RegexExplainGroupInterface. Only such items are given this holder.
            RegexExplainGroupInterface reps = (RegexExplainGroupInterface) rei;
            this.txtCodeBefore.setText(reps.getBeforeExpression());
            this.txtNombre.setText(rei.getName());
            this.txtDescripcion.setText(rei.getDescription());
            this.txtCodeAfter.setText(reps.getAfterExpression());
            List<RegexExplainInterface> subexpressions = reps.getContentExpressions();
            // Clears children left over from an earlier binding. Without this, a recycled card
            // would append the new parts after the old ones.
            lstSubExpression.removeAllViews();
            for (RegexExplainInterface subexpression : subexpressions) {
                // Each child view is chosen by the subexpression's own isGroup. For example, three
                // children reporting false, true, false become simple, compound and simple views,
                // in that order.
                if (!subexpression.isGroup()) {
                    RegexSimpleView rsv = new RegexSimpleView(context);
                    rsv.setRegexSimple(subexpression);
                    lstSubExpression.addView(rsv);
                } else {
                    RegexComposeView rcv = new RegexComposeView(context);
                    rcv.setRegexComplex(subexpression);
                    lstSubExpression.addView(rcv);
                }
            }
        }
    }


}
