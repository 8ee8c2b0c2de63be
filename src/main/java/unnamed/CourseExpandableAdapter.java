/*
 * Shows LessonItem parents with LessonGroup children through the expandable RecyclerView library's
 * adapter, which receives the parent list in the constructor. The library calls the onCreate and
 * onBind overrides, which cast its generic holders and objects to this code's types and hand off
 * to createGroupHolder, createChildHolder, bindGroup and bindChild. Each bind step only delegates
 * to the holder's own bind method.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.Parent;

public class CourseExpandableAdapter extends ExpandableRecyclerAdapter {

    /**
     * Built once from the activity and reused for both the parent and the child layouts.
     */
    private LayoutInflater inflater;
    private Activity activity;

    public CourseExpandableAdapter(Activity activity, List<LessonItem> items) {
        super(items);
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        return createGroupHolder(parent, viewType);
    }

    public void bindChild(CourseChildHolder holder, int groupPos, int childPos, LessonGroup group) {
        holder.bind(group, childPos);
    }

    public void bindGroup(CourseGroupHolder holder, int groupPos, LessonItem group) {
        holder.bind(group);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int groupPos, int childPos, Object group) {
        // The cast relies on the library passing LessonGroup child objects; any other child type
        // throws ClassCastException here.
        bindChild((CourseChildHolder) holder, groupPos, childPos, (LessonGroup) group);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder holder, int groupPos, Parent group) {
        bindGroup((CourseGroupHolder) holder, groupPos, (LessonItem) group);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createChildHolder(parent, viewType);
    }

    public CourseGroupHolder createGroupHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_course_parent, parent, false);
        return new CourseGroupHolder(view);
    }

    public CourseChildHolder createChildHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_course_child, parent, false);
        // Only child holders receive the activity; parent holders get just the view.
        return new CourseChildHolder(activity, view);
    }
}
