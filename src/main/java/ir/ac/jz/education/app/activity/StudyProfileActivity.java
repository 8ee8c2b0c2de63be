/*
 * Shows the signed-in student's name, study code, avatar and five study detail fields on a
 * pull-to-refresh screen. onCreate sets up the views and the API service, then bindUserInfo fills
 * in the name and code from AppPreferences and starts fetchStudentInfo. When online,
 * fetchStudentInfo sends a live request and retries through fetchStudentInfoQuietly on a transport
 * failure. When offline, it goes straight to that method. Both paths store the result in
 * studentInfo and pass it to showStudentInfo, while setLoading toggles the table and the spinner
 * around each request.
 */
package ir.ac.jz.education.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import ir.ac.jz.education.app.R;
import unnamed.AppPreferences;
import unnamed.ApiEndpoint;
import unnamed.ApiManager;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.NetworkUtils;
import unnamed.Observable;
import unnamed.PageInfo;
import retrofit2.Response;
import unnamed.StudentInfo;
import unnamed.StudyUnit;
import unnamed.ToastHelper;

public class StudyProfileActivity extends BaseActivity {

    private ApiService apiService;
    private ApiManager apiManager;
    private AppPreferences session;
    /**
     * Latest result from either request path; each successful callback overwrites it just before
     * it is displayed.
     */
    private StudentInfo studentInfo;
    private TextView firstNameText;
    private CircleImageView avatarImage;
    private ImageView topImage;
    private ImageView bottomImage;
    private TextView studentIdText;
    private TextView infoText1;
    private TextView infoText2;
    private TextView infoText3;
    private TextView infoText4;
    private TextView infoText5;
    private TableLayout infoTable;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Copies the five info strings of the first StudyUnit in the array into the text views; any
     * further units are not displayed.
     */
    private void showStudentInfo(StudentInfo studentInfo) {

        StudyUnit st = studentInfo.getStudyInfo()[0];

        infoText1.setText(st.getInfo1());
        infoText2.setText(st.getInfo2());
        infoText3.setText(st.getInfo3());
        infoText4.setText(st.getInfo4());
        infoText5.setText(st.getInfo5());
    }

    /**
     * While loading, the info table is removed from the layout (GONE, not just invisible) and the
     * swipe spinner runs; turning loading off restores both, whichever path started the request.
     */
    private void setLoading(boolean enabled) {

        if (enabled) {
            infoTable.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(true);
        } else {
            infoTable.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
        }

    }

    private void bindUserInfo() {
        // The name line is rebuilt from preferences as name, a space, then family, e.g. "A" and
        // "B" give "A B".
        firstNameText.setText(session.getName() + " " + session.getFamily());
        // The study code is appended after the view's current text, so a layout label "ID:" with
        // code 123 becomes "ID: 123"; each call appends again, and only onCreate calls this
        // method.
        studentIdText.setText(studentIdText.getText() + " " + session.getStudyCode());
        fetchStudentInfo();
    }

    private void fetchStudentInfo() {

        // The connectivity check chooses between a live request and the cached fallback;
        // pull-to-refresh also starts here.
        if (NetworkUtils.isConnected(this)) {

            Observable<ApiResponse<StudentInfo>> call = apiService.getStudentInfo(ApiEndpoint.GetStudentInfo, session.getStudyCode());

            // Uses the same key, "StudyProfile", as fetchStudentInfoQuietly.
            call.setCacheKey("StudyProfile");

            setLoading(true);

            call.enqueue(new Callback<ApiResponse<StudentInfo>>() {
                @Override
                public void onResponse(Call<ApiResponse<StudentInfo>> call, Response<ApiResponse<StudentInfo>> response) {
                    setLoading(false);
                    // An HTTP error or a body status other than 0 ends here with a toast of the
                    // server message, or a generic text when there is no body; this path does not
                    // try the fallback.
                    if (!response.isSuccessful() || response.body().getStatus() != 0) {
                        Toast.makeText(getBaseContext(), ((response.body() != null) ? response.body().getMessage() : getString(R.string.message_unknown_error)),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    studentInfo = response.body().getResult();

                    showStudentInfo(studentInfo);

                }

                @Override
                public void onFailure(Call<ApiResponse<StudentInfo>> call, Throwable t) {
                    setLoading(false);
                    // Only transport failures, not server errors, retry through the fallback,
                    // which turns loading back on and clears it in its own callback; the failure
                    // message toast follows.
                    fetchStudentInfoQuietly();
                    Toast.makeText(getBaseContext(), t.getMessage(), Toast.LENGTH_LONG).show();

                }
            });
        }
        else {
            // Offline: loading is cleared, a network-unavailable toast is shown and the fallback
            // request is started.
            setLoading(false);
            ToastHelper.showToast(getResources().getString(R.string.message_network_not_available), this);

            fetchStudentInfoQuietly();
        }
    }

    // Fallback used when offline or when the network request fails; failures are not reported
    private void fetchStudentInfoQuietly() {
        Observable<ApiResponse<StudentInfo>> call = apiService.getStudentInfo(ApiEndpoint.GetStudentInfo, session.getStudyCode());

        call.setCacheKey("StudyProfile");

        // Turned back off in both callbacks below.
        setLoading(true);

        // Same endpoint, study code and cache key as the online request, but dispatched with
        // enqueueCached.
        call.enqueueCached(new Callback<ApiResponse<StudentInfo>>() {
            @Override
            public void onResponse(Call<ApiResponse<StudentInfo>> call, Response<ApiResponse<StudentInfo>> response) {
                setLoading(false);
                if (!response.isSuccessful() || response.body().getStatus() != 0) {
                    Toast.makeText(getBaseContext(), ((response.body() != null) ? response.body().getMessage() : getString(R.string.message_unknown_error)),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                studentInfo = response.body().getResult();

                showStudentInfo(studentInfo);

            }

            @Override
            public void onFailure(Call<ApiResponse<StudentInfo>> call, Throwable t) {
                // Only the loading state is reset; studentInfo and the displayed fields keep their
                // previous values.
                setLoading(false);
            }
        });
    }

    private void initViews() {

        // Created first because the avatar check below and bindUserInfo both read from it.
        session = new AppPreferences(this);

        topImage = findViewById(R.id.top_image);
        bottomImage = findViewById(R.id.bottom_image);
        avatarImage = findViewById(R.id.profile_image);
        firstNameText = findViewById(R.id.first_name_text);
        studentIdText = findViewById(R.id.student_id_text);
        infoText1 = findViewById(R.id.info_text_1);
        infoText2 = findViewById(R.id.info_text_2);
        infoText3 = findViewById(R.id.info_text_3);
        infoText4 = findViewById(R.id.info_text_4);
        infoText5 = findViewById(R.id.info_text_5);
        infoTable = findViewById(R.id.info_table);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);

        // Pull-to-refresh reruns fetchStudentInfo, which repeats the online/offline choice.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchStudentInfo();
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.primary, R.color.primary_dark);

        // An empty avatar path skips loading and leaves the layout's default image.
        if (!session.getAvatarPath().equals("")) {

            //Set image for Image View from Path of file
            try {
                // The stored path names a directory; the image is always read from the file
                // avatar.jpg inside it.
                File fileBounds = new File(session.getAvatarPath(), "avatar.jpg");
                FileInputStream avatarStream = new FileInputStream(fileBounds);
                Bitmap immutableBpm = BitmapFactory.decodeStream(avatarStream);
                avatarStream.close();
                avatarImage.setImageBitmap(immutableBpm);
            } catch (IOException e) {
                e.printStackTrace();
            }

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
        // The layout and views are set up before super.onCreate, so getTopImage and getBottomImage
        // already return views rather than null while the base class runs.
        setContentView(R.layout.activity_study_profile);

        initViews();

        apiManager = ApiManager.getInstance(this);

        // apiService must be assigned before bindUserInfo, because its fetch uses it.
        apiService = apiManager.getApiService();

        super.onCreate(savedInstanceState);

        // The title comes from PageInfo.STUDY_PROFILE; the back button enabled here is handled in
        // onOptionsItemSelected.
        getAppToolbar().setTitle(PageInfo.STUDY_PROFILE.getTitle()).setBackButtonEnabled(true);

        bindUserInfo();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/back button navigates to the parent activity; other items go to
            // the superclass.
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
