/*
 * Binds a LessonItem's name and total units to a parent row. Expanding and collapsing its
 * LessonGroup children is left to the ParentViewHolder base.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

/**
 * A lesson row of the expandable course list; a tap expands or collapses its groups.
 */
public class CourseGroupHolder extends ParentViewHolder {

    private TextView nameView;
    private TextView unitView;

    public CourseGroupHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.lesson_name);
        unitView = itemView.findViewById(R.id.lesson_units);
    }

    public void bind(LessonItem lesson) {
        nameView.setText(lesson.getName());
        unitView.setText(lesson.getTotalUnit());
    }
}
