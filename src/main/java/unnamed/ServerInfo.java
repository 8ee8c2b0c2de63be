package unnamed;

/**
 * Result of getServerInfo; the app reads none of its fields.
 */
public class ServerInfo {
}
