/*
 * Holds one ad slot's data: its status (invalid, empty or filled), its image, audit and click
 * links, a version, and its size in dp and in pixels. The constructor sets only the status, and
 * every other value arrives later through setters. The pixel size is a cached copy: it changes
 * only when calculatePixelDimensions runs after setWidth and setHeight, or through its own
 * setters. getClick picks the click link by type, joining adClick and click for templated ads.
 */
package pl.lordator.lib.sponsoring.internal.bean;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import pl.lordator.lib.sponsoring.internal.utils.DisplayUtil;

public class AdItem {

    public static final String TYPE_STD = "std";
    public static final String TYPE_TPL = "tpl";

    /**
     * The status codes are plain ints; StatusDef has SOURCE retention, so only lint checks them
     * and setStatus accepts any int at run time.
     */
    public static final int INVALID = -1;
    public static final int EMPTY = 0;
    public static final int FILLED = 1;
    @IntDef({INVALID, EMPTY, FILLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusDef {
    }


    @StringDef({TYPE_STD, TYPE_TPL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {
    }

    private int status;
    private String image;
    private String audit;
    private String audit2;
    private String click;
    private String adClick;
    private long version;
    /**
     * Width and height are the values that calculatePixelDimensions passes to
     * DisplayUtil.dpToPixelRound; they stay 0 until set, giving 0 pixels.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Changing width or height later leaves these stale until calculatePixelDimensions runs again.
     */
    private int widthInPixels;
    private int heightInPixels;
    private String actionCount;
    private String type;
    private String brandingBackgroundColor;

    public AdItem(@StatusDef final int status) {
        setStatus(status);
    }


    /**
     * Call this after setWidth and setHeight; it reads the current width and height, so calling it
     * earlier stores the pixels for 0 or for old values.
     */
    public void calculatePixelDimensions() {
        this.widthInPixels = DisplayUtil.dpToPixelRound(getWidth());
        this.heightInPixels = DisplayUtil.dpToPixelRound(getHeight());
    }

    public String getActionCount() {
        return actionCount;
    }

    public String getAdClick() {
        return adClick;
    }
    public String getAudit() {
        return audit;
    }

    public String getAudit2() {
        return audit2;
    }

    public String getBrandingBackgroundColor() {
        return brandingBackgroundColor;
    }

    public String getClick() {
        // Objects.equals lets a null type fall through to the plain click. For example, with type
        // "tpl", adClick "A/URL=" and click "B", this returns "A/URL=B".
        return Objects.equals(this.type, TYPE_TPL) ? getTplClick() : getStdClick();
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInPixels() {
        return heightInPixels;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    @NonNull
    public String getStatusString() {
        // Any code outside the three constants, which setStatus allows, gives "UNKNOWN".
        switch (status) {
            case INVALID:
                return "INVALID";
            case EMPTY:
                return "EMPTY";
            case FILLED:
                return "FILLED";
            default:
                return "UNKNOWN";
        }
    }

    public String getStdClick() {
        return click;
    }
    public String getTplClick() {
        // This is plain string joining: a null adClick puts the text "null" before click, and a
        // null click adds "null" at the end.
        return adClick + click;
    }

    public String getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public int getWidthInPixels() {
        return widthInPixels;
    }

    /**
     * Only the raw click field is tested, so a templated ad with a click but no adClick still
     * counts as having one.
     */
    public boolean hasClick() {
        return !TextUtils.isEmpty(this.click);
    }

    public boolean isEmpty() {
        return this.status == EMPTY;
    }

    public boolean isFilled() {
        return this.status == FILLED;
    }

    public boolean isInvalid() {
        return this.status == INVALID;
    }

    public void setAdClick(String adClick) {
        this.adClick = adClick;
    }
    public void setActionCount(String actionCount) {
        this.actionCount = actionCount;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setAudit2(String audit2) {
        this.audit2 = audit2;
    }

    public void setBrandingBackgroundColor(String brandingBackgroundColor) {
        this.brandingBackgroundColor = brandingBackgroundColor;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeightInPixels(int heightInPixels) {
        this.heightInPixels = heightInPixels;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(@StatusDef int status) {
        this.status = status;
    }

    public void setType(@TypeDef final String type) {
        this.type = type;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWidthInPixels(int widthInPixels) {
        this.widthInPixels = widthInPixels;
    }

    @NonNull
    @Override
    public String toString() {
        // The status appears here as its number; getStatusString gives the name.
        return "AdItem{" +
                "image='" + image + '\'' +
                ", audit='" + audit + '\'' +
                ", audit2='" + audit2 + '\'' +
                ", click='" + click + '\'' +
                ", adClick='" + adClick + '\'' +
                ", version=" + version +
                ", width=" + width +
                ", height=" + height +
                ", widthInPixels=" + widthInPixels +
                ", heightInPixels=" + heightInPixels +
                ", actionCount='" + actionCount + '\'' +
                ", status=" + status +
                '}';
    }
}
