/*
 * Shows one lesson's name, unit and weekly program list. onCreate takes one of two paths. Without
 * a data URI, it reads the name, unit and list that ClassListActivity put in the intent and fills
 * the views at once. With a URI, it passes the first path segment to loadProgram, which fetches
 * the lesson from the server and fills the views only on success. populateViews is the shared last
 * step and relies on initViews having found the views first.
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
import unnamed.LessonProgram;
import unnamed.NetworkUtils;
import unnamed.ProgramItem;
import unnamed.ToastHelper;
import unnamed.WeekdayAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.Observable;

public class ClassProgramActivity extends BaseActivity implements View.OnClickListener {

    //
    // View references.
    //

    private ImageView navIconLeft;
    private ImageView navIconRight;
    private TextView nameView;
    private TextView unitView;
    private RecyclerView programRecycler;
    private WeekdayAdapter programAdapter;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;

    //
    // Activity properties.
    //

    /* holds the name of the class. */
    private String className;

    /* holds the unit of the class. */
    private String classUnit;

    /* Contains the program list of the class. */
    private List<ProgramItem> programList;

    /* holds the session information. */
    private AppPreferences sessionManager;

    /**
     * Replaces the adapter instead of updating it, so each call shows exactly the list passed in.
     */
    private void showPrograms(List<ProgramItem> items) {
        this.programAdapter = new WeekdayAdapter(this, items);
        this.programRecycler.setAdapter(this.programAdapter);
    }

    /**
     * This screen has no swipe layout, so hiding affects only the bar.
     */
    private void showProgress(boolean state) {
        if (state)
            this.progressBar.setVisibility(View.VISIBLE);
        else
            this.progressBar.setVisibility(View.GONE);
    }

    private void initViews() {
        this.sessionManager = new AppPreferences(this);
        // Looks the recycler up by the classRecycler id inside this activity's own layout.
        this.programRecycler = findViewById(R.id.classRecycler);
        this.progressBar = findViewById(R.id.progress);
        this.nameView = findViewById(R.id.name);
        this.unitView = findViewById(R.id.unit);
    }

    private void populateViews() {
        // The layout manager is attached before the adapter on every call, so the list can be laid
        // out as soon as the adapter is set.
        this.layoutManager = new LinearLayoutManager(this);
        this.programRecycler.setLayoutManager(this.layoutManager);
        this.showPrograms(this.programList);
        this.nameView.setText(this.className);
        this.unitView.setText(this.classUnit);
    }

    /**
     * Sends the name and the study code to the GetProgram endpoint. Online, a status 0 reply
     * replaces the three fields and redraws the views; any other reply only shows a message and
     * leaves the views unchanged. Offline, nothing is requested and no cached copy is tried.
     */
    public void loadProgram(String name) {
        if (NetworkUtils.isConnected(this)) {
            Observable<ApiResponse<LessonProgram>> req = this.apiService.getLessonProgram(ApiEndpoint.GetProgram, sessionManager.getStudyCode(), name);
            req.setCacheKey("ClassList");
            showProgress(true);
            req.enqueue(new Callback<ApiResponse<LessonProgram>>() {
                @Override
                public void onResponse(Call<ApiResponse<LessonProgram>> call, Response<ApiResponse<LessonProgram>> response) {
                    showProgress(false);
                    if (response.isSuccessful() && response.body().getStatus() == 0) {
                        className = response.body().getResult().getLessonName();
                        classUnit = response.body().getResult().getUnit();
                        programList = response.body().getResult().getPrograms();
                        populateViews();
                    } else {
                        Toast.makeText(getBaseContext(), response.body() != null ? response.body().getMessage() : getString(R.string.msg_server_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<LessonProgram>> call, Throwable t) {
                    showProgress(false);
                    // A failed request shows the program-code prompt string, not the exception
                    // message.
                    Toast.makeText(ClassProgramActivity.this, getString(R.string.prompt_program_code), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            showProgress(false);
            ToastHelper.showToast(getResources().getString(R.string.msg_internet_error), this);
        }
    }

    //
    // Activity overrides.
    //

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    protected ImageView getNavIconLeft() {
        return this.navIconLeft;
    }

    @Override
    protected ImageView getNavIconRight() {
        return this.navIconRight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_program);
		/* Find our toolbar buttons. */
        this.navIconLeft = findViewById(R.id.navIconLeft);
        this.navIconRight = findViewById(R.id.navIconRight);

        super.onCreate(savedInstanceState);

        this.initViews();

        // A data URI means the activity was launched from a link instead of a tap in
        // ClassListActivity.
        if (getIntent().getData() == null) {
            Intent intent = getIntent();
            this.className = intent.getStringExtra("class_name");
            this.classUnit = intent.getStringExtra("class_unit");
            // Unchecked cast of the list stored by ClassListActivity.onClassSelected; a missing
            // extra gives null.
            this.programList = ((List<ProgramItem>) intent.getSerializableExtra("class_program_list"));
            this.populateViews();
        } else {
            List<String> pathSegments = getIntent().getData().getPathSegments();
            // A URI with no path segments makes no request and leaves the views empty.
            if (pathSegments.size() > 0)
                this.loadProgram(pathSegments.get(0));
        }
    }
}
