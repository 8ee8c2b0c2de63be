/*
 * Shows one LessonGroup's professor, faculty, section, remaining capacity and exam date, and turns
 * a tap into two chained requests. The GetCourseId request must succeed first, because its course
 * id is stored on the group and then passed to SelectLessonGroup. A network failure in either
 * request shows the exception's message. Server replies show the body's message, or the not-found
 * text when there is no body.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A group row under a lesson. A tap selects that group: the course id is fetched first, then the
 * selection is sent, and the server's message is shown.
 */
public class CourseChildHolder extends ChildViewHolder implements View.OnClickListener {

    private final Activity activity;
    private final TextView professorView;
    private final TextView facultyView;
    private final TextView sectionView;
    private final TextView capacityView;
    private final TextView examDateView;
    /**
     * Replaced by each bind as the holder is recycled; onClick reads it once, at tap time.
     */
    private LessonGroup group;

    public CourseChildHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        professorView = itemView.findViewById(R.id.group_professor);
        facultyView = itemView.findViewById(R.id.group_faculty);
        sectionView = itemView.findViewById(R.id.group_section);
        capacityView = itemView.findViewById(R.id.group_capacity);
        examDateView = itemView.findViewById(R.id.group_exam_date);
        itemView.setOnClickListener(this);
    }

    public void bind(LessonGroup group, int childPos) {
        this.group = group;
        professorView.setText(group.getProfessorName());
        facultyView.setText(group.getFacultyName());
        sectionView.setText(group.getLessonSectionName());
        capacityView.setText(group.getRemainCapacity());
        examDateView.setText(group.getFormattedExamDate());
    }

    @Override
    public void onClick(View view) {
        // Offline taps stop here with a connect-to-network hint, before any preferences or service
        // are touched.
        if (!NetworkUtils.isConnected(activity)) {
            ToastHelper.showToast(activity.getString(R.string.dialog_connect_to_network), activity);
            return;
        }
        // Snapshots the group and the study code. If the holder is rebound to another row while
        // the requests run, the selection still goes to the group that was tapped.
        final LessonGroup selected = group;
        final String studyCode = new AppPreferences(activity).getStudyCode();
        // Fetched on each tap. ApiManager returns its cached service unless the base url or the
        // cache folder has changed.
        final ApiService apiService = ApiManager.getInstance(activity).getApiService();
        apiService.getCourseIdForLesson(ApiEndpoint.GetCourseId, studyCode, selected.getLessonCode(), selected.getGroupCode())
                .enqueue(new Callback<ApiResponse<CourseIdResult>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<CourseIdResult>> call, Response<ApiResponse<CourseIdResult>> response) {
                        if (!response.isSuccessful() || response.body().getStatus() != 0) {
                            showMessage(response.body() != null ? response.body().getMessage() : activity.getString(R.string.error_404));
                            return;
                        }
                        // Sets the course id on the LessonGroup object itself, so every other
                        // holder of that object sees it too.
                        selected.setCourseId(response.body().getResult().getCourseId());
                        apiService.selectLessonGroup(ApiEndpoint.SelectLessonGroup, studyCode, selected.getLessonCode(),
                                selected.getGroupCode(), selected.getCourseId()).enqueue(new Callback<ApiResponse>() {
                            @Override
                            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                // The second reply's message is shown whatever its status or HTTP
                                // code; only a missing body falls back to the not-found text.
                                showMessage(response.body() != null ? response.body().getMessage() : activity.getString(R.string.error_404));
                            }

                            @Override
                            public void onFailure(Call<ApiResponse> call, Throwable t) {
                                showMessage(t.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<CourseIdResult>> call, Throwable t) {
                        showMessage(t.getMessage());
                    }
                });
    }

    private void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
