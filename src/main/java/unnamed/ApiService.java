/*
 * Declares the Retrofit calls to the backend: every method posts a form-encoded body to the single
 * path rest/, and the server tells operations apart by the method field, filled from an
 * ApiEndpoint value. Each reply is parsed into an ApiResponse whose result type fits the call.
 * Every request except the server-info one also sends user_name. Methods return either a Call,
 * which the caller runs, or an Observable.
 */
package unnamed;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * The only call without a user name; the result is parsed as ServerInfo.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<ServerInfo>> getServerInfo(@Field("method") ApiEndpoint apiEndPoint);

    /**
     * Sends the credentials with the device imei; the raw ApiResponse declares no result type, so
     * only status and message arrive with fixed types.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse> login(@Field("method") ApiEndpoint apiEndPoint,
                           @Field("user_name") String userName,
                           @Field("password") String password,
                           @Field("imei") String imei);

    /**
     * Chooses a group of a lesson for the course given by id; as with login, only status and
     * message have fixed types in the reply.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse> selectLessonGroup(@Field("method") ApiEndpoint apiEndPoint,
                                       @Field("user_name") String userName,
                                       @Field("lesson_code") String lessonCode,
                                       @Field("group_code") String groupCode,
                                       @Field("id") String courseId);

    /**
     * Declared with Observable, while others here use Call, so callers handle whichever wrapper each method
     * names.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<StudentInfo>> getStudentInfo(@Field("method") ApiEndpoint apiEndPoint,
                                                @Field("user_name") String userName);

    /**
     * Fetches one message by its id for this user.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<Message>> getMessageDetail(@Field("method") ApiEndpoint apiEndPoint,
                                              @Field("user_name") String userName,
                                              @Field("id") String messageId);

    /**
     * Paging and filters all travel as strings: offset and limit pick the window, send and read
     * pass through as given, and the Messages array comes back inside MessageList.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<MessageList>> getMessages(@Field("method") ApiEndpoint apiEndPoint,
                                             @Field("user_name") String userName,
                                             @Field("offset") String offset,
                                             @Field("limit") String limit,
                                             @Field("send") String send,
                                             @Field("read") String read);

    /**
     * Asks the server to issue a one-time password; the result is a plain string.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<String>> requestOtp(@Field("method") ApiEndpoint apiEndPoint,
                                        @Field("user_name") String userName);

    /**
     * Completes the OTP login; LoginResult holds the OAuth token fields plus the student info read
     * from StInfo.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<LoginResult> > verifyOtp(@Field("method") ApiEndpoint apiEndPoint,
                                             @Field("user_name") String userName,
                                             @Field("otp") String otp,
                                             @Field("imei") String imei);

    /**
     * Sends a subject and body to the recipient in to, together with a message_id; the raw
     * response gives only status and message fixed types.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse> sendMessage(@Field("method") ApiEndpoint apiEndPoint,
                                 @Field("user_name") String userName,
                                 @Field("message_id") String messageId,
                                 @Field("to") String to,
                                 @Field("subject") String subject,
                                 @Field("message") String message);

    /**
     * Timetable for a single course id.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<LessonProgram>> getLessonProgram(@Field("method") ApiEndpoint apiEndPoint,
                                                    @Field("user_name") String userName,
                                                    @Field("id") String courseId);

    /**
     * Sends both current tokens and receives a new OAuthToken.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<OAuthToken> > refreshToken(@Field("method") ApiEndpoint apiEndPoint,
                                         @Field("user_name") String userName,
                                         @Field("access_token") String accessToken,
                                         @Field("refresh_token") String refreshToken);

    /**
     * The result is a JSON array mapped straight into a List of ExamItem.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<List<ExamItem>>> getExamItems(@Field("method") ApiEndpoint apiEndPoint,
                                                 @Field("user_name") String userName);

    /**
     * Report for one semester, chosen by id.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<SemesterReport>> getSemesterReport(@Field("method") ApiEndpoint apiEndPoint,
                                                      @Field("user_name") String userName,
                                                      @Field("id") String id);

    /**
     * Deletes by message_id; the result has no declared type.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse> deleteMessage(@Field("method") ApiEndpoint apiEndPoint,
                                   @Field("user_name") String userName,
                                   @Field("message_id") String messageId);

    /**
     * Maps a lesson code and group code pair to a CourseID, the kind of id that selectLessonGroup
     * and getLessonProgram take.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<CourseIdResult>> getCourseIdForLesson(@Field("method") ApiEndpoint apiEndPoint,
                                   @Field("user_name") String userName,
                                   @Field("lesson_code") String lessonCode,
                                   @Field("group_code") String groupCode);


    /**
     * All timetables of the user as a list, unlike getLessonProgram, which needs one course id.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<List<LessonProgram>>> getLessonPrograms(@Field("method") ApiEndpoint apiEndPoint,
                                                     @Field("user_name") String userName);


    /**
     * Groups offered for one lesson code, wrapped in LessonGroupList.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<LessonGroupList> > getLessonGroups(@Field("method") ApiEndpoint apiEndPoint,
                                        @Field("user_name") String userName,
                                        @Field("lesson_code") String lessonCode);

    /**
     * Every semester report of the user in one list.
     */
    @FormUrlEncoded
    @POST("rest/")
    Observable<ApiResponse<List<SemesterReport>>> getSemesterReports(@Field("method") ApiEndpoint apiEndPoint,
                                                             @Field("user_name") String userName);

    /**
     * The user's lessons split by status into LessonStatusList.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<LessonStatusList>> getLessonStatus(@Field("method") ApiEndpoint apiEndPoint,
                                                       @Field("user_name") String userName);

    /**
     * Number of unread messages for the user.
     */
    @FormUrlEncoded
    @POST("rest/")
    Call<ApiResponse<UnreadCount>> getUnreadCount(@Field("method") ApiEndpoint apiEndPoint,
                                               @Field("user_name") String userName);

}
