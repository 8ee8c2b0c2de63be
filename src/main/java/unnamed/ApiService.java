package unnamed;

import java.util.List;

/**
 * Every method carries the same "rest/" value. Operations differ only by the ApiEndpoint passed
 * under "method" and by the extra named fields.
 */
public interface ApiService {
    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<ServerInfo>> getServerInfo(@gyq(a = "method") ApiEndpoint apiEndPoint);

    /**
     * Declared with a raw ApiResponse, as are selectLessonGroup, sendMessage and deleteMessage, so
     * result has no declared type.
     */
    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse> login(@gyq(a = "method") ApiEndpoint apiEndPoint,
                           @gyq(a = "user_name") String userName,
                           @gyq(a = "password") String password,
                           @gyq(a = "imei") String imei);

    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse> selectLessonGroup(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                       @gyq(a = "user_name") String userName,
                                       @gyq(a = "lesson_code") String lessonCode,
                                       @gyq(a = "group_code") String gruopCode,
                                       @gyq(a = "id") String courseId);

    /**
     * Declared with rp, while others here use gxx, so callers handle whichever wrapper each method
     * names.
     */
    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<StudentInfo>> getStudentInfo(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                                @gyq(a = "user_name") String userName);

    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<Message>> getMessageDetail(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                              @gyq(a = "user_name") String userName,
                                              @gyq(a = "id") String messageId);

    /**
     * offset, limit, send and read all go as strings, so numbers must be converted first, e.g.
     * String.valueOf(20) for limit.
     */
    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<MessageList>> getMessages(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                             @gyq(a = "user_name") String userName,
                                             @gyq(a = "offset") String offset,
                                             @gyq(a = "limit") String limit,
                                             @gyq(a = "send") String send,
                                             @gyq(a = "read") String read);

    /**
     * Yields only a String result. verifyOtp then takes the otp and imei and returns a LoginResult
     * with the token fields and student info.
     */
    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<String>> requestOtp(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                        @gyq(a = "user_name") String userName);

    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<LoginResult> > verifyOtp(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                             @gyq(a = "user_name") String userName,
                                             @gyq(a = "otp") String otp,
                                             @gyq(a = "imei") String imei);

    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse> sendMessage(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                 @gyq(a = "user_name") String userName,
                                 @gyq(a = "message_id") String messageId,
                                 @gyq(a = "to") String to,
                                 @gyq(a = "subject") String subject,
                                 @gyq(a = "message") String message);

    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<LessonProgram>> getLessonProgram(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                                    @gyq(a = "user_name") String userName,
                                                    @gyq(a = "id") String courseId);

    /**
     * Sends both the current access token and the refresh token, and yields an OAuthToken in the
     * result.
     */
    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<OAuthToken> > refreshToken(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                         @gyq(a = "user_name") String userName,
                                         @gyq(a = "access_token") String accessToken,
                                         @gyq(a = "refresh_token") String refreshToken);

    /**
     * The result is a bare list with no wrapping object. It is empty or null as the response
     * gives.
     */
    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<List<ExamItem>>> getExamItems(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                                 @gyq(a = "user_name") String userName);

    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<SemesterReport>> getSemesterReport(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                                      @gyq(a = "user_name") String userName,
                                                      @gyq(a = "id") String id);

    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse> deleteMessage(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                   @gyq(a = "user_name") String userName,
                                   @gyq(a = "message_id") String messageId);

    /**
     * Takes both the lesson and group codes. The returned CourseIdResult holds the id that
     * LessonGroup.setCourseId can store.
     */
    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<CourseIdResult>> getCourseIdForLesson(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                   @gyq(a = "user_name") String userName,
                                   @gyq(a = "lesson_code") String lessonCode,
                                   @gyq(a = "group_code") String groupCode);


    /**
     * Unlike getLessonProgram, this takes no course id and yields a list of programs.
     */
    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<List<LessonProgram>>> getLessonPrograms(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                                     @gyq(a = "user_name") String userName);


    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<LessonGroupList> > getLessonGroups(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                        @gyq(a = "user_name") String userName,
                                        @gyq(a = "lesson_code") String lessonCode);

    /**
     * Unlike getSemesterReport, this takes no id and yields every report as a list.
     */
    @gys
    @gzc(a = "rest/")
    rp<ApiResponse<List<SemesterReport>>> getSemesterReports(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                                             @gyq(a = "user_name") String userName);

    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<LessonStatusList>> getLessonStatus(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                                       @gyq(a = "user_name") String userName);

    @gys
    @gzc(a = "rest/")
    gxx<ApiResponse<UnreadCount>> getUnreadCount(@gyq(a = "method") ApiEndpoint apiEndPoint,
                                               @gyq(a = "user_name") String userName);

}
