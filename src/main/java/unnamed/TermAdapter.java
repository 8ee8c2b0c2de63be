/*
 * Binds a list of SemesterReport to rows inflated from item_term, writing year, semester and
 * average as plain text. The list is held by reference, not copied, so changes to it show only
 * after the adapter is notified. Each holder is also its row's click listener and finds the tapped
 * report by adapter position when the tap happens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each term's year, semester and average. A tap hands the term to the OnTermClickListener.
 */
public class TermAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<SemesterReport> items;
    private OnTermClickListener listener;

    public TermAdapter(Activity activity, List<SemesterReport> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnTermClickListener(OnTermClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_term, parent, false);
        return new TermHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TermHolder holder = (TermHolder) viewHolder;
        SemesterReport item = items.get(position);
        holder.yearView.setText(Integer.toString(item.getYear()));
        holder.semesterView.setText(Integer.toString(item.getSemester()));
        // Double.toString prints the raw value, so an average of 17.5 shows as "17.5" and 18 as
        // "18.0".
        holder.averageView.setText(Double.toString(item.getAverage()));
    }

    public class TermHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView yearView;
        private TextView semesterView;
        private TextView averageView;

        public TermHolder(View itemView) {
            super(itemView);
            yearView = itemView.findViewById(R.id.term_year);
            semesterView = itemView.findViewById(R.id.term_semester);
            averageView = itemView.findViewById(R.id.term_average);
            RelativeLayout container = itemView.findViewById(R.id.term_container);
            // The holder reads the adapter's listener field only at tap time, so
            // setOnTermClickListener takes effect even for rows built earlier.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is read at tap time, so a recycled holder reports its current row.
                listener.onTermClick(items.get(getAdapterPosition()));
            }
        }
    }
}
