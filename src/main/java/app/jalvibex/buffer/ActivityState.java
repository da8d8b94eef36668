/*
 * Two activity states whose toString returns the lowercase label given to each constant.
 */
package app.jalvibex.buffer;

public enum ActivityState {
    Paused ("paused"),
    Active ("active");

    private String value;

    ActivityState(String value){
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
