/*
 * Shows the lessons that the select-list endpoint returns under getLessonErrors as a flat list
 * with pull to refresh. onCreate prepares the API service and preferences, onCreateView builds the
 * views and starts the first load, and every swipe repeats the same loadSelectList call. A load
 * checks connectivity, shows the spinner, enqueues a Retrofit call and on success replaces the
 * adapter; a failed or offline load installs an adapter with a null list and shows the empty text.
 * Callbacks do nothing once the fragment is detached, because its views and context may be gone.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectListFragment extends Fragment implements View.OnClickListener, CourseClickListener {
    ApiManager apiManager;
    ApiService apiService;
    private AppPreferences prefs;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyText;
    private CourseAdapter listAdapter;
    private LinearLayoutManager layoutManager;
    private List<LessonItem> items;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onCourseClick(LessonItem item) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    /**
     * A new adapter is built for every load instead of updating the old one; a null list serves as
     * the empty state, and clicks come back to onCourseClick.
     */
    private void setupAdapter(List<LessonItem> list) {
        listAdapter = new CourseAdapter(getActivity(), list);
        listAdapter.setListener(this);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Passing false only stops the two spinners and leaves the empty text alone, so failure paths
     * make it visible themselves after this call.
     */
    private void showLoading(boolean progress) {
        if (progress) {
            emptyText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            // Stops the swipe spinner whether the load began from a swipe or from onCreateView.
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadSelectList() {
        if (NetworkUtils.isConnected(getActivity())) {
            // The study code is read from preferences on each load and is an empty string if none
            // was saved.
            Call<ApiResponse<LessonStatusList>> call = apiService.getLessonStatus(ApiEndpoint.GetSelectList, prefs.getStudyCode());
            showLoading(true);
            call.enqueue(new Callback<ApiResponse<LessonStatusList>>() {
                @Override
                public void onResponse(Call<ApiResponse<LessonStatusList>> call, Response<ApiResponse<LessonStatusList>> response) {
                    // The answer can come after the user has left the screen.
                    if (!isAdded())
                        return;
                    showLoading(false);
                    // Success needs both an HTTP 2xx reply and an app-level status of 0. A 2xx
                    // reply with another status shows the server message; a reply without a body
                    // falls back to the error_404 text. In both cases the previous list stays on
                    // screen.
                    if (response.isSuccessful() && response.body().getStatus() == 0) {
                        items = response.body().getResult().getLessonErrors();
                        setupAdapter(items);
                    } else {
                        Toast.makeText(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.error_404), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<LessonStatusList>> call, Throwable t) {
                    if (!isAdded())
                        return;
                    setupAdapter(null);
                    showLoading(false);
                    emptyText.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            setupAdapter(null);
            showLoading(false);
            emptyText.setVisibility(View.VISIBLE);
            ToastHelper.showToast(getResources().getString(R.string.dialog_connect_to_network), getContext());
        }
    }


    /**
     * Must run before any load, since loadSelectList uses apiService and prefs; onCreate calls it
     * before onCreateView.
     */
    private void initServices() {
        apiManager = ApiManager.getInstance(getActivity());
        apiService = apiManager.getApiService();
        prefs = new AppPreferences(getContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycle, container, false);
        recyclerView = view.findViewById(R.id.recycleView);
        progressBar = view.findViewById(R.id.progressBar);
        emptyText = view.findViewById(R.id.emptyText);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSelectList();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.cyan, R.color.green);
        loadSelectList();
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initServices();
        Analytics.logScreen(getClass().getSimpleName(), Analytics.ScreenType.Fragment);
    }

}
