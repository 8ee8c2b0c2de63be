/*
 * Shows ProgramItem entries as rows of weekday name, date, count and held status. The day name is
 * looked up in weekdayNames by the item's index, and the date and count follow localized labels
 * from string resources. The rows register tap handlers that do nothing.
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

public class WeekdayAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<ProgramItem> items;
    ColorPalette palette = ColorPalette.largePalette;

    /**
     * Indexed by ProgramItem.getIndex(). Index 0 is Saturday, so the week runs Saturday to Friday.
     */
    public static String[] weekdayNames = new String[]{
            "شنبه",
            "یکشنبه",
            "دوشنبه",
            "سه شنبه",
            "چهارشنبه",
            "پنجشنبه",
            "جمعه",
    };

    public WeekdayAdapter(Activity activity, List<ProgramItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public WeekdayHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_weekday, parent, false);
        return new WeekdayHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((WeekdayHolder) holder, position);
    }

    public void bindHolder(WeekdayHolder holder, int position) {
        ProgramItem item = items.get(position);
        // getIndex must be 0 to 6, and any other value throws ArrayIndexOutOfBoundsException
        // during binding; index 2 shows the third name.
        holder.dayView.setText(weekdayNames[item.getIndex()]);
        // The label and the item's date string are joined by one space.
        holder.dateView.setText(activity.getString(R.string.program_date_label) + " " + item.getDate());
        // Integer.toString is needed because concatenation aside, the count must reach setText as
        // text, not as an int resource id.
        holder.countView.setText(activity.getString(R.string.program_count_label) + " " + Integer.toString(item.getCount()));
        // Only status 1 counts as held; 0 or any other value shows not held.
        if (item.getStatus() == 1) {
            holder.statusView.setText(R.string.program_status_held);
        } else {
            holder.statusView.setText(R.string.program_status_not_held);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class WeekdayHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView dayView;
        private TextView dateView;
        private TextView countView;
        private TextView statusView;
        private RelativeLayout container;

        public WeekdayHolder(View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.weekday_name);
            dateView = itemView.findViewById(R.id.weekday_date);
            countView = itemView.findViewById(R.id.weekday_count);
            statusView = itemView.findViewById(R.id.weekday_status);
            container = itemView.findViewById(R.id.weekday_container);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unhandled, so the empty onClick still follows.
            return false;
        }
    }
}
