package app.live.account.auth.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Sign-in data for the live channel; an empty server list means no signed-in connection.
 */
public class AuthInfo {
    public Collection<String> servers = new ArrayList<>();
}
