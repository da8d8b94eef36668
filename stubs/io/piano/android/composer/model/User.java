// Stand-in for io.piano.android.composer.model.User of the Piano SDK (not served): the Piano user an experience reports.
package io.piano.android.composer.model;

public class User {

    private final String userId;

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
