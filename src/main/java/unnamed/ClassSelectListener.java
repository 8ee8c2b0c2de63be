/*
 * Implementers receive the LessonProgram bound to the tapped row.
 */
package unnamed;

/**
 * Receives the class of a tapped row of DayListAdapter.
 */
public interface ClassSelectListener {
    void onClassSelected(LessonProgram item);
}
