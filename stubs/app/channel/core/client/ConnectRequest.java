package app.channel.core.client;

/**
 * Stand-in for the live message channel client (an outside server, not served): the connect
 * request's fields.
 */
public class ConnectRequest {
    private String sessionId;
    private String deviceName;
    private String roomTitle;
    private int platform;
    private String networkType;
    private String brand;
    private String manufacturer;
    private String clientIp;
    private boolean debug;
    private boolean anonymous;
    private String model;
    private String channel;
    private double latitude;
    private double longitude;
    private String userId;
    private long deviceId;
    private String appVersion;
    private boolean isPrivate;
    private String roomId;
    private String liveStreamId;
    private String osVersion;
    private int retryCount;
    private int errorCode;
    private String language;
    private String appName;
    private int screenWidth;
    private int screenHeight;

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setRoomTitle(String value) {
        this.roomTitle = value;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setPlatform(int value) {
        this.platform = value;
    }

    public int getPlatform() {
        return platform;
    }

    public void setNetworkType(String value) {
        this.networkType = value;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setBrand(String value) {
        this.brand = value;
    }

    public String getBrand() {
        return brand;
    }

    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setClientIp(String value) {
        this.clientIp = value;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setDebug(boolean value) {
        this.debug = value;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setAnonymous(boolean value) {
        this.anonymous = value;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setModel(String value) {
        this.model = value;
    }

    public String getModel() {
        return model;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    public String getChannel() {
        return channel;
    }

    public void setLatitude(double value) {
        this.latitude = value;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLongitude(double value) {
        this.longitude = value;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceId(long value) {
        this.deviceId = value;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setAppVersion(String value) {
        this.appVersion = value;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setPrivate(boolean value) {
        this.isPrivate = value;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setRoomId(String value) {
        this.roomId = value;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setLiveStreamId(String value) {
        this.liveStreamId = value;
    }

    public String getLiveStreamId() {
        return liveStreamId;
    }

    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setRetryCount(int value) {
        this.retryCount = value;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setErrorCode(int value) {
        this.errorCode = value;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setAppName(String value) {
        this.appName = value;
    }

    public String getAppName() {
        return appName;
    }

    public void setScreenWidth(int value) {
        this.screenWidth = value;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenHeight(int value) {
        this.screenHeight = value;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public static class ConnectionInfo {
        private final String server;

        public ConnectionInfo(String server) {
            this.server = server;
        }

        public String getServer() {
            return server;
        }
    }
}
