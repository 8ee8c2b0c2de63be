/*
 * Shows a list of LessonItem rows in a RecyclerView, each with the item's name in bold and its
 * getError text in regular weight. RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which only cast and forward to createHolder and bindHolder. A tap on a row's container reaches
 * the optional CourseClickListener with the item at that position, and long presses are consumed
 * without doing anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<LessonItem> items;
    private CourseClickListener listener;

    /**
     * Both typefaces are read from assets once per adapter and shared by every row, so binding
     * does no file work.
     */
    Typeface regularFont;
    Typeface boldFont;

    public CourseAdapter(Activity activity, List<LessonItem> items) {
        this.activity = activity;
        this.items = items;
        boldFont = Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans_Bold.ttf");
        regularFont = Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans.ttf");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    public CourseHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params resolve.
        View view = inflater.inflate(R.layout.item_course, parent, false);
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CourseHolder) holder, position);
    }

    public void setListener(CourseClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both views are set on every bind because a recycled holder still shows the previous row's
     * text.
     */
    public void bindHolder(CourseHolder holder, int position) {
        LessonItem item = items.get(position);
        holder.titleView.setText(item.getName());
        holder.titleView.setTypeface(boldFont);
        holder.subtitleView.setTypeface(regularFont);
        holder.subtitleView.setText(item.getError());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class CourseHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView titleView;
        private TextView subtitleView;
        private RelativeLayout container;

        public CourseHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.lesson_name);
            subtitleView = itemView.findViewById(R.id.lesson_error);
            container = itemView.findViewById(R.id.course_container);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set a tap does nothing; getAdapterPosition gives the row's current
            // place in items.
            if (listener != null) {
                listener.onCourseClick(items.get(getAdapterPosition()));
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true marks the long press as handled, so releasing the finger does not
            // also fire onClick.
            return true;
        }
    }
}
