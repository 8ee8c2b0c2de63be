/*
 * Lists the student's exams with pull-to-refresh, using the same network-then-cache flow as the
 * class list under the "ExamList" cache key. When online, fetchExams makes the network request. On
 * a non-zero status, an unsuccessful response, a failure or no connection, it calls
 * loadExamsFallback, which sends the same request through enqueueCached. Both paths end in
 * setExamAdapter. initViews must run before fetchExams because it creates apiService and the views
 * the callbacks use.
 */
package ir.ac.jz.education.app.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.List;

import ir.ac.jz.education.app.R;
import unnamed.ApiEndpoint;
import unnamed.ApiManager;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.ExamAdapter;
import unnamed.ExamItem;
import unnamed.ExamSelectListener;
import unnamed.NetworkUtils;
import unnamed.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.Observable;

public class ExamsActivity extends BaseActivity implements View.OnClickListener, ExamSelectListener {

    //
    // View references.
    //

    private ImageView navIconLeft;
    private ImageView navIconRight;
    private RecyclerView examRecycler;
    private ExamAdapter examAdapter;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private SwipeRefreshLayout refreshLayout;

    //
    // Activity properties.
    //

    /* Contains the API manager. */
    private ApiManager apiManager;

    /* Contains the exam list returned from server. */
    private List<ExamItem> examList;

    /* holds the API service. */
    private ApiService apiService;

    /* holds the session information. */
    private AppPreferences sessionManager;

    /**
     * Builds a new adapter for each load and registers this activity as its exam listener. The
     * fallback passes null when neither request produced a list.
     */
    private void setExamAdapter(List<ExamItem> items) {
        this.examAdapter = new ExamAdapter(this, items);
        this.examAdapter.setListener(this);
        this.examRecycler.setAdapter(this.examAdapter);
    }

    /**
     * Showing only reveals the bar. Hiding also clears the spinner that SwipeRefreshLayout starts
     * on a pull, so every finished request ends a pull-to-refresh.
     */
    private void showProgress(boolean state) {
        if (state)
            this.progressBar.setVisibility(View.VISIBLE);
        else {
            this.progressBar.setVisibility(View.GONE);
            this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Gets the API service as well as the views. The refresh listener and fetchExams both depend
     * on this running first, which onCreate ensures before the first fetch.
     */
    private void initViews() {
        /* Get our reference to the API manager. */
        this.apiManager = ApiManager.getInstance(this);
        /* Initialize our API service implementation. */
        this.apiService = this.apiManager.getApiService();
        this.sessionManager = new AppPreferences(this);
        this.examRecycler = findViewById(R.id.examRecycler);
        this.progressBar = findViewById(R.id.progress);
        this.layoutManager = new LinearLayoutManager(this);
        this.examRecycler.setLayoutManager(this.layoutManager);
        this.refreshLayout = findViewById(R.id.refresh);
        // A pull reruns fetchExams from the start, including the connectivity check.
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchExams();
            }
        });
        this.refreshLayout.setColorSchemeResources(R.color.cyan, R.color.green);
    }

    private void fetchExams() {
        if (NetworkUtils.isConnected(this)) {
            // The study code from preferences selects whose exams are listed; the cache key
            // matches the one used in loadExamsFallback.
            Observable<ApiResponse<List<ExamItem>>> req = this.apiService.getExamItems(ApiEndpoint.GetExamList, sessionManager.getStudyCode());
            req.setCacheKey("ExamList");
            showProgress(true);
            req.enqueue(new Callback<ApiResponse<List<ExamItem>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<ExamItem>>> call, Response<ApiResponse<List<ExamItem>>> response) {
                    showProgress(false);
                    // Status 0 is success. Any other status, or an unsuccessful response, shows
                    // the body's message or the generic server-error text when the body is absent,
                    // then tries the cached request.
                    if (response.isSuccessful() && response.body().getStatus() == 0) {
                        examList = response.body().getResult();
                        setExamAdapter(examList);
                    } else {
                        Toast.makeText(getBaseContext(), response.body() != null ? response.body().getMessage() : getString(R.string.msg_server_error), Toast.LENGTH_SHORT).show();
                        loadExamsFallback();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<List<ExamItem>>> call, Throwable t) {
                    loadExamsFallback();
                    showProgress(false);
                    Toast.makeText(getBaseContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // When offline, only the cached request is made.
            loadExamsFallback();
            showProgress(false);
            ToastHelper.showToast(getResources().getString(R.string.msg_internet_error), this);
        }
    }

    private void loadExamsFallback() {
        // Same endpoint, study code and cache key as fetchExams, but sent with enqueueCached
        // instead of enqueue.
        Observable<ApiResponse<List<ExamItem>>> req = this.apiService.getExamItems(ApiEndpoint.GetExamList, sessionManager.getStudyCode());
        req.setCacheKey("ExamList");
        showProgress(true);
        req.enqueueCached(new Callback<ApiResponse<List<ExamItem>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<ExamItem>>> call, Response<ApiResponse<List<ExamItem>>> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    examList = response.body().getResult();
                    setExamAdapter(examList);
                } else {
                    Toast.makeText(getBaseContext(), response.body() != null ? response.body().getMessage() : getString(R.string.msg_server_error), Toast.LENGTH_SHORT).show();
                    // Replaces any earlier adapter with one built from null; onFailure below does
                    // the same.
                    setExamAdapter(null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<ExamItem>>> call, Throwable t) {
                setExamAdapter(null);
                showProgress(false);
            }
        });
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
    public void onExamSelected(ExamItem item) {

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
        // The layout and nav icons are set before super.onCreate, so the icon getters return found
        // views while the base onCreate runs.
        setContentView(R.layout.activity_exam_list);
        this.navIconLeft = findViewById(R.id.navIconLeft);
        this.navIconRight = findViewById(R.id.navIconRight);

        super.onCreate(savedInstanceState);

        this.initViews();
        this.fetchExams();
    }
}
