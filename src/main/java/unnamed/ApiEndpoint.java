/*
 * Names every server operation. Each ApiService call takes one as its first argument, so renaming
 * a constant changes the method that is sent.
 */
package unnamed;

/**
 * The operations of the server's single "rest/" endpoint. Each name is sent as is in the
 * "method" field.
 */
public enum ApiEndpoint {
    RequestOtp,
    VerifyOtp,
    GetStudentInfo,
    GetClassProgram,
    GetProgram,
    GetExamList,
    GetTerms,
    GetMessageList,
    GetMessage,
    SetMessageToRead,
    SendMessage,
    GetUnreadCount,
    GetSelectList,
    GetGroupList,
    GetCourseId,
    SelectLessonGroup
}
