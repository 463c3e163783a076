package com.tz.gg.appproxy.data.config;

/**
 * The app config's "PublicControl" part (Gson model); its fields are read where the config is used.
 */
public class PublicControl {
}
