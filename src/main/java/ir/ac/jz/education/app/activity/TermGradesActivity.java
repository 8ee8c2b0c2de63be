/*
 * Shows one term's summary (year, semester, units taken and passed, average) and its lesson grades
 * in a list. onCreate picks one of two sources. With no intent data, it reads the values from
 * extras, as TermListActivity.onTermClick puts them. With a data URI, it treats the first path
 * segment as the term and loads it through loadTerm. Both paths store into the shared fields and
 * then call showSummary, which renders them.
 */
package ir.ac.jz.education.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import ir.ac.jz.education.app.R;
import unnamed.ApiEndpoint;
import unnamed.ApiResponse;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.LessonGrade;
import unnamed.NetworkUtils;
import unnamed.Observable;
import retrofit2.Response;
import unnamed.ScoreAdapter;
import unnamed.SemesterReport;
import unnamed.ToastHelper;

public class TermGradesActivity extends BaseActivity implements View.OnClickListener {

    private ImageView topImage;
    private ImageView bottomImage;
    private RecyclerView lessonList;
    private ScoreAdapter lessonAdapter;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private List<LessonGrade> lessons;
    private AppPreferences session;
    private TextView yearText;
    private TextView semesterText;
    private TextView gotUnitText;
    private TextView passedUnitText;
    private TextView averageText;
    /**
     * These summary fields are shared between the two loading paths and showSummary; each path
     * writes all of them before calling showSummary.
     */
    private int year;
    private int semester;
    private double average;
    private int gotUnit;
    private int passedUnit;

    @Override
    public void onClick(View v) {
    }

    /**
     * A new ScoreAdapter is built on every call and replaces the previous one rather than updating
     * it.
     */
    private void showLessons(List<LessonGrade> lessons) {
        lessonAdapter = new ScoreAdapter(this, lessons);
        lessonList.setAdapter(lessonAdapter);
    }

    /**
     * Only the progress bar is toggled; the list stays visible during a load.
     */
    private void setLoading(boolean enabled) {

        if (enabled) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

    }

    private void initViews() {

        yearText = findViewById(R.id.ex_year);
        semesterText = findViewById(R.id.ex_semester);
        gotUnitText = findViewById(R.id.ex_got_unit);
        passedUnitText = findViewById(R.id.ex_passed_unit);
        averageText = findViewById(R.id.ex_average);


        // Preferences supply the study code sent with loadTerm's request.
        session = new AppPreferences(getApplicationContext());

        lessonList = findViewById(R.id.lesson_list);
        progressBar = findViewById(R.id.progress);

        layoutManager = new LinearLayoutManager(this);

        lessonList.setLayoutManager(layoutManager);

    }

    /**
     * Reads the fields as they are at call time, so callers must assign all of them first; numbers
     * are shown with Integer.toString and Double.toString, e.g. an average of 17.5 shows as
     * "17.5".
     */
    private void showSummary() {
        showLessons(lessons);

        yearText.setText(Integer.toString(year));
        semesterText.setText(Integer.toString(semester));
        gotUnitText.setText(Integer.toString(gotUnit));
        passedUnitText.setText(Integer.toString(passedUnit));
        averageText.setText(Double.toString(average));
    }

    /**
     * Fetches one term's report only when online; there is no cached fallback here, so offline
     * only shows a toast.
     */
    public void loadTerm(String term) {

        if (NetworkUtils.isConnected(this)) {
            // apiService comes from BaseActivity. Online the report is always fetched, so a link
            // never shows an earlier copy. The cache key is the same "TermList" key that
            // TermListActivity uses for the full term list.
            Observable<ApiResponse<SemesterReport>> call = apiService.getSemesterReport(
                    ApiEndpoint.GetTerms, session.getStudyCode(), term);

            call.setCacheKey("TermList");

            setLoading(true);

            call.enqueue(new Callback<ApiResponse<SemesterReport>>() {
                @Override
                public void onResponse(Call<ApiResponse<SemesterReport>> call, Response<ApiResponse<SemesterReport>> response) {
                    setLoading(false);
                    // HTTP errors and nonzero statuses toast the server message or a generic text
                    // and leave the fields unchanged.
                    if (!response.isSuccessful() || response.body().getStatus() != 0) {
                        Toast.makeText(getBaseContext(), ((response.body() != null) ? response.body().getMessage() : getString(R.string.message_unknown_error)),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // All six fields are copied from the result before showSummary reads them.
                    year = response.body().getResult().getYear();
                    semester = response.body().getResult().getSemester();
                    average = response.body().getResult().getAverage();
                    gotUnit = response.body().getResult().getGotUnit();
                    passedUnit = response.body().getResult().getPassedUnit();
                    lessons = response.body().getResult().getLessons();

                    showSummary();
                }

                @Override
                public void onFailure(Call<ApiResponse<SemesterReport>> call, Throwable t) {

                    // Failures show a fixed connection-failed message rather than the exception
                    // text.
                    Toast.makeText(TermGradesActivity.this, getString(R.string.message_network_connection_failed), Toast.LENGTH_LONG).show();

                    setLoading(false);
                }
            });
        }
        else {
            setLoading(false);
            ToastHelper.showToast(getResources().getString(R.string.message_network_not_available), this);
        }
    }

    @Override
    protected ImageView getTopImage() {
        return topImage;
    }

    @Override
    protected ImageView getBottomImage() {
        return bottomImage;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_term_grades);

        topImage = findViewById(R.id.top_image);
        bottomImage = findViewById(R.id.bottom_image);

        // The images are found before super.onCreate so that the getter overrides return views
        // during it; initViews runs afterwards.
        super.onCreate(savedInstanceState);

        initViews();

        // No data URI means the activity was started with extras.
        if (getIntent().getData() == null) {
            Intent intent = getIntent();

            // Each value falls back to the default given here when its extra is absent.
            year = intent.getIntExtra("year", 1300);
            semester = intent.getIntExtra("semester", 0);
            average = intent.getDoubleExtra("average", 0);
            gotUnit = intent.getIntExtra("got_unit", 0);
            passedUnit = intent.getIntExtra("passed_unit", 0);
            // The lesson list travels as a Serializable extra and is cast back unchecked; it is
            // null if the extra is missing.
            lessons = (List<LessonGrade>) intent.getSerializableExtra("lesson_list");

            showSummary();
        } else {
            final List<String> parameters = getIntent().getData().getPathSegments();

            // A URI with no path segments loads nothing and leaves the summary views unfilled.
            if (parameters.size() > 0) {

                final String term = parameters.get(0);

                loadTerm(term);

            }

        }
    }
}
