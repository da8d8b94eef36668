/*
 * A Parcelable pair of a ViewTreeInfo and an int index, written as a leading 1, then the nested
 * info, then the index. CREATOR, a ViewTreeEnvelopeCreator, rebuilds it from a Parcel.
 */
package app.shape;

import android.os.Parcel;
import android.os.Parcelable;

import app.viewtree.ViewTreeEnvelopeCreator;

public class ViewTreeEnvelope implements Parcelable {
    public ViewTreeEnvelope(ViewTreeInfo path, int width) {
        this.path = path;
        // The width argument is stored as index.
        this.index = width;
    }

    public ViewTreeEnvelope() {
    }

    public ViewTreeInfo path;
    public int index;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This marker is written before the fields, so any reader must consume it before reading
        // path and index.
        dest.writeInt(1);
        dest.writeParcelable(this.path, 0);
        dest.writeInt(this.index);
    }

    public static final Creator CREATOR = new ViewTreeEnvelopeCreator();

}
