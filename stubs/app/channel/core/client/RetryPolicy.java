package app.channel.core.client;

/**
 * Stand-in for the live message channel client (an outside server, not served).
 */
public class RetryPolicy {
    private int retryCount;
    private int errorCode;
    private String server;

    public int getRetryCount() {
        return retryCount;
    }

    public void increaseRetryCount() {
        retryCount++;
    }

    public void reset() {
        retryCount = 0;
        errorCode = 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void updateServer(String server) {
        this.server = server;
    }

    public String getServer() {
        return server;
    }
}
