/*
 * Binds LessonProgram entries to item_class rows through createHolder and bindHolder, which the
 * RecyclerView overrides simply forward to. Holders read the listener field only when a tap
 * happens, so it can be set or replaced after the list is shown.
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
 * Lists lesson programs as rows showing lesson name and unit. Row clicks go to the optional
 * ClassSelectListener.
 */
public class DayListAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<LessonProgram> items;
    private ClassSelectListener listener;

    public DayListAdapter(Activity activity, List<LessonProgram> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_class, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemHolder) holder, position);
    }

    public void setListener(ClassSelectListener listener) {
        this.listener = listener;
    }

    public void bindHolder(ItemHolder holder, int position) {
        // Both texts are reset on each bind since holders are recycled between positions.
        LessonProgram item = items.get(position);
        holder.titleView.setText(item.getLessonName());
        holder.subtitleView.setText(item.getUnit());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView titleView;
        private TextView subtitleView;
        private RelativeLayout container;

        public ItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.class_name_text);
            subtitleView = itemView.findViewById(R.id.class_unit_text);
            container = itemView.findViewById(R.id.class_container);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until a listener is set; the item is looked up by the holder's
            // current adapter position.
            if (listener != null) {
                listener.onClassSelected(items.get(getAdapterPosition()));
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press so no click follows it.
            return true;
        }
    }
}
