/*
 * Shows LessonGrade entries as read-only rows of lesson name, unit count and grade. RecyclerView's
 * create and bind overrides forward to createHolder and bindHolder, and the rows register click
 * and long-click handlers that do nothing.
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

public class ScoreAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<LessonGrade> items;

    public ScoreAdapter(Activity activity, List<LessonGrade> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public ScoreHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_score, parent, false);
        return new ScoreHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ScoreHolder) holder, position);
    }

    public void bindHolder(ScoreHolder holder, int position) {
        LessonGrade item = items.get(position);
        holder.nameView.setText(item.getLessonName());
        // Numbers are converted to text first, because setText with a bare int would be read as a
        // string resource id. Units 3 show "3", and Double.toString turns a grade of 18 into
        // "18.0" and 17.25 into "17.25".
        holder.unitsView.setText(Integer.toString(item.getLessonUnit()));
        holder.valueView.setText(Double.toString(item.getGrade()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class ScoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView nameView;
        private TextView unitsView;
        private TextView valueView;
        private RelativeLayout container;

        public ScoreHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.lesson_name);
            unitsView = itemView.findViewById(R.id.lesson_units);
            valueView = itemView.findViewById(R.id.lesson_grade);
            container = itemView.findViewById(R.id.score_container);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unhandled, so lifting the finger still
            // delivers the empty onClick.
            return false;
        }
    }
}
