/*
 * Lists the student's semester reports and opens TermGradesActivity for the one tapped. onCreate
 * sets up the views and the API service, then loadTerms requests the list online. It switches to
 * loadTermsFallback when offline, when the request fails or when the server reports an error.
 * Results land in the terms field, and showTerms builds a new adapter that reports taps back to
 * onTermClick. onTermClick passes the tapped report's values to TermGradesActivity as extras.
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
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.NetworkUtils;
import unnamed.Observable;
import unnamed.OnTermClickListener;
import retrofit2.Response;
import unnamed.SemesterReport;
import unnamed.TermAdapter;
import unnamed.ToastHelper;

public class TermListActivity extends BaseActivity implements View.OnClickListener, OnTermClickListener {

    private ApiService apiService;
    private ApiManager apiManager;
    private AppPreferences session;
    private RecyclerView termList;
    private TermAdapter termAdapter;
    /**
     * Last list from either path; it is only set from successful responses.
     */
    private List<SemesterReport> terms;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView topImage;
    private ImageView bottomImage;

    @Override
    public void onClick(View v) {
    }

    /**
     * Registers this activity as the click listener before attaching, so every adapter built here
     * routes taps to onTermClick.
     */
    private void showTerms(List<SemesterReport> terms) {
        termAdapter = new TermAdapter(this, terms);
        termAdapter.setOnTermClickListener(this);
        termList.setAdapter(termAdapter);
    }

    /**
     * Ending a load also stops the swipe spinner, which the gesture itself starts; starting a load
     * only shows the progress bar.
     */
    private void setLoading(boolean enabled) {

        if (enabled) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        }

    }

    private void initViews() {

        session = new AppPreferences(this);

        // In this layout the list uses the lesson_list id.
        termList = findViewById(R.id.lesson_list);
        progressBar = findViewById(R.id.progress);

        layoutManager = new LinearLayoutManager(this);

        termList.setLayoutManager(layoutManager);

        swipeRefresh = findViewById(R.id.term_swipe_refresh_layout);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the full online/fallback decision.
                loadTerms();
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.primary, R.color.primary_dark);

    }

    private void loadTerms() {

        if (NetworkUtils.isConnected(this)) {

            Observable<ApiResponse<List<SemesterReport>>> call = apiService.getSemesterReports(ApiEndpoint.GetTerms, session.getStudyCode());

            // Shares the "TermList" key with the fallback request and with
            // TermGradesActivity.loadTerm.
            call.setCacheKey("TermList");

            setLoading(true);

            call.enqueue(new Callback<ApiResponse<List<SemesterReport>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<SemesterReport>>> call, Response<ApiResponse<List<SemesterReport>>> response) {
                    setLoading(false);
                    // Unlike the profile screen, an HTTP error or nonzero status here both toasts
                    // the message and falls back.
                    if (!response.isSuccessful() || response.body().getStatus() != 0) {

                        Toast.makeText(getBaseContext(), ((response.body() != null) ? response.body().getMessage()
                                        : getString(R.string.message_unknown_error)),
                                Toast.LENGTH_SHORT).show();

                        loadTermsFallback();

                        return;
                    }

                    terms = response.body().getResult();

                    showTerms(terms);
                }

                @Override
                public void onFailure(Call<ApiResponse<List<SemesterReport>>> call, Throwable t) {

                    // On a transport failure the fallback starts first, then loading is cleared
                    // and the exception message is toasted.
                    loadTermsFallback();

                    setLoading(false);
                    Toast.makeText(getBaseContext(), t.getMessage(), Toast.LENGTH_LONG).show();

                }
            });
        }
        else {

            // When offline, loading goes straight to the fallback.
            loadTermsFallback();

            setLoading(false);
            ToastHelper.showToast(getResources().getString(R.string.message_network_not_available), this);
        }
    }

    // Fallback used when offline or when the network request fails
    private void loadTermsFallback() {
        Observable<ApiResponse<List<SemesterReport>>> call = apiService.getSemesterReports(ApiEndpoint.GetTerms, session.getStudyCode());

        call.setCacheKey("TermList");

        setLoading(true);

        // Same endpoint, study code and key as loadTerms, but dispatched with enqueueCached.
        call.enqueueCached(new Callback<ApiResponse<List<SemesterReport>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<SemesterReport>>> call, Response<ApiResponse<List<SemesterReport>>> response) {
                setLoading(false);
                if (!response.isSuccessful() || response.body().getStatus() != 0) {

                    Toast.makeText(getBaseContext(), ((response.body() != null) ? response.body().getMessage()
                                    : getString(R.string.message_unknown_error)),
                            Toast.LENGTH_SHORT).show();

                    // On error the adapter is rebuilt with a null list in place of the current
                    // one; terms keeps its earlier value.
                    showTerms(null);

                    return;
                }

                terms = response.body().getResult();

                showTerms(terms);
            }

            @Override
            public void onFailure(Call<ApiResponse<List<SemesterReport>>> call, Throwable t) {

                // Failure also rebuilds the adapter with a null list before clearing the loading
                // state.
                showTerms(null);

                setLoading(false);

            }
        });
    }

    @Override
    public void onTermClick(SemesterReport report) {
        // The extra keys here must match the ones TermGradesActivity.onCreate reads: year,
        // semester, got_unit, passed_unit, average and lesson_list.
        Intent intent = new Intent(this, TermGradesActivity.class);

        intent.putExtra("year", report.getYear());
        intent.putExtra("semester", report.getSemester());
        intent.putExtra("got_unit", report.getGotUnit());
        intent.putExtra("passed_unit", report.getPassedUnit());
        intent.putExtra("average", report.getAverage());
        // The lesson list is cast to Serializable to fit in the intent; the cast throws
        // ClassCastException if the list's runtime class does not implement Serializable.
        intent.putExtra("lesson_list", (Serializable) report.getLessons());

        startActivity(intent);
    }

    @Override
    protected ImageView getTopImage() {
        return bottomImage;
    }

    @Override
    protected ImageView getBottomImage() {
        return topImage;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_terms_list);

        bottomImage = findViewById(R.id.top_image);
        topImage = findViewById(R.id.bottom_image);

        // apiService is assigned before super.onCreate, and initViews runs after it, so the first
        // loadTerms has both the service and the views it needs.
        apiManager = ApiManager.getInstance(this);

        apiService = apiManager.getApiService();

        super.onCreate(savedInstanceState);

        initViews();

        loadTerms();

    }
}
