/*
 * Shows the student's lesson programs as a pull-to-refresh list and opens ClassProgramActivity for
 * the one tapped. When the device is online, fetchClasses asks the server for the list under the
 * "ClassList" cache key. It falls back to loadClassesFallback on a non-zero status, an
 * unsuccessful response, a network failure or no connection; the fallback sends the same request
 * through enqueueCached. Both paths hand their result to setClassAdapter. onCreate must set
 * apiService before initViews and fetchClasses run, since both request methods read it.
 */
package ir.ac.jz.education.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;

import ir.ac.jz.education.app.R;
import unnamed.ApiEndpoint;
import unnamed.ApiManager;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.ClassSelectListener;
import unnamed.DayListAdapter;
import unnamed.LessonProgram;
import unnamed.NetworkUtils;
import unnamed.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.Observable;

public class ClassListActivity extends BaseActivity implements View.OnClickListener, ClassSelectListener {

    //
    // View references.
    //

    private ImageView navIconLeft;
    private ImageView navIconRight;
    private RecyclerView classRecycler;
    private DayListAdapter classAdapter;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private SwipeRefreshLayout refreshLayout;

    //
    // Activity properties.
    //

    /* Contains the API manager. */
    private ApiManager apiManager;

    /* Contains the class list returned from server. */
    private List<LessonProgram> classList;

    /* holds the API service. */
    private ApiService apiService;

    /* holds the session information. */
    private AppPreferences sessionManager;

    /**
     * Builds a fresh adapter on every load instead of updating the old one, and registers this
     * activity so taps reach onClassSelected. The fallback passes null when neither request
     * produced a list.
     */
    private void setClassAdapter(List<LessonProgram> items) {
        this.classAdapter = new DayListAdapter(this, items);
        this.classAdapter.setListener(this);
        this.classRecycler.setAdapter(this.classAdapter);
    }

    /**
     * Showing only reveals the bar. Hiding also stops the swipe spinner, which SwipeRefreshLayout
     * starts by itself on a pull, so every completion path that calls showProgress(false) also
     * ends a pull-to-refresh.
     */
    private void showProgress(boolean state) {
        if (state)
            this.progressBar.setVisibility(View.VISIBLE);
        else {
            this.progressBar.setVisibility(View.GONE);
            this.refreshLayout.setRefreshing(false);
        }
    }

    private void initViews() {
        this.sessionManager = new AppPreferences(this);
        this.classRecycler = findViewById(R.id.classRecycler);
        this.progressBar = findViewById(R.id.progress);
        this.layoutManager = new LinearLayoutManager(this);
        this.classRecycler.setLayoutManager(this.layoutManager);
        this.refreshLayout = findViewById(R.id.refresh);
        // A pull reruns the whole fetch, including the connectivity check and the cache fallback.
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchClasses();
            }
        });
        this.refreshLayout.setColorSchemeResources(R.color.cyan, R.color.green);
    }

    private void fetchClasses() {
        if (NetworkUtils.isConnected(this)) {
            // The study code stored in preferences selects whose programs the server returns.
            Observable<ApiResponse<List<LessonProgram>>> req = this.apiService.getLessonPrograms(ApiEndpoint.GetClassProgram, sessionManager.getStudyCode());
            // Uses the same key that loadClassesFallback gives its request, so both requests refer
            // to one cache entry.
            req.setCacheKey("ClassList");
            showProgress(true);
            req.enqueue(new Callback<ApiResponse<List<LessonProgram>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<LessonProgram>>> call, Response<ApiResponse<List<LessonProgram>>> response) {
                    showProgress(false);
                    // Status 0 in the body counts as success. Any other status is handled like an
                    // HTTP error: the body's message is shown, or the generic server-error text
                    // when there is no body, and then the cached request is tried.
                    if (response.isSuccessful() && response.body().getStatus() == 0) {
                        classList = response.body().getResult();
                        setClassAdapter(classList);
                    } else {
                        Toast.makeText(getBaseContext(), response.body() != null ? response.body().getMessage() : getString(R.string.msg_server_error), Toast.LENGTH_SHORT).show();
                        loadClassesFallback();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<List<LessonProgram>>> call, Throwable t) {
                    // The bar is hidden before the fallback shows it again for its own request.
                    showProgress(false);
                    loadClassesFallback();
                    Toast.makeText(getBaseContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // When offline, the network request is skipped and only the cached request is made.
            loadClassesFallback();
            showProgress(false);
            ToastHelper.showToast(getResources().getString(R.string.msg_internet_error), this);
        }
    }

    private void loadClassesFallback() {
        // Builds the same request as fetchClasses, with the same endpoint, study code and cache
        // key, but sends it with enqueueCached instead of enqueue.
        Observable<ApiResponse<List<LessonProgram>>> req = this.apiService.getLessonPrograms(ApiEndpoint.GetClassProgram, sessionManager.getStudyCode());
        req.setCacheKey("ClassList");
        showProgress(true);
        req.enqueueCached(new Callback<ApiResponse<List<LessonProgram>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<LessonProgram>>> call, Response<ApiResponse<List<LessonProgram>>> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    classList = response.body().getResult();
                    setClassAdapter(classList);
                } else {
                    Toast.makeText(getBaseContext(), response.body() != null ? response.body().getMessage() : getString(R.string.msg_server_error), Toast.LENGTH_SHORT).show();
                    // Replaces any adapter set by an earlier load with one built from null;
                    // onFailure below does the same.
                    setClassAdapter(null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<LessonProgram>>> call, Throwable t) {
                setClassAdapter(null);
                showProgress(false);
            }
        });
    }

    //
    // Activity overrides.
    //

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onClassSelected(LessonProgram item) {
        // Passes the tapped lesson's name, unit and programs under the keys that
        // ClassProgramActivity reads in onCreate when its intent has no data URI. The Serializable
        // cast throws ClassCastException if the list returned by getPrograms does not implement
        // that interface.
        Intent intent = new Intent(ClassListActivity.this, ClassProgramActivity.class);
        intent.putExtra("class_name", item.getLessonName());
        intent.putExtra("class_unit", item.getUnit());
        intent.putExtra("class_program_list", ((Serializable)item.getPrograms()));
        startActivity(intent);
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
        // The layout and both nav icons are set before super.onCreate, so getNavIconLeft and
        // getNavIconRight already return found views while the base onCreate runs.
        setContentView(R.layout.activity_class_list);
        this.navIconLeft = findViewById(R.id.navIconLeft);
        this.navIconRight = findViewById(R.id.navIconRight);
        /* Get our reference to the API manager. */
        this.apiManager = ApiManager.getInstance(this);
        /* Initialize our API service implementation. */
        this.apiService = this.apiManager.getApiService();

        super.onCreate(savedInstanceState);

        this.initViews();
        // The first load runs straight away; later loads come only from pull-to-refresh.
        this.fetchClasses();
    }
}
