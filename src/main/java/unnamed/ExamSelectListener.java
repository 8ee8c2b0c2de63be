/*
 * Callback told which ExamItem's alarm controls were tapped.
 */
package unnamed;

public interface ExamSelectListener {

    void onExamSelected(ExamItem item);
}
