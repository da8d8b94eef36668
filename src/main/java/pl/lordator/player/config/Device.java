/*
 * Device categories, each with a label that both getName and toString return; only MOBILE's label
 * is lowercase.
 */
package pl.lordator.player.config;

public enum Device {

    MOBILE("mobile"),
    TV("TV"),
    PC("PC");

    private String label;

    Device(String label) {
        this.label = label;
    }

    public String getName() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}
