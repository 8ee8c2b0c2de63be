package unnamed;

//config file
public class AppConfig {
    /**
     * base url of the server
     */
    public static String baseUrl = "http://portal.example/";

}
