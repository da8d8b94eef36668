/*
 * Rebuilds a ViewTreeEnvelope from a Parcel by reading and discarding a leading int, then the path
 * parcelable, then the index int. The writer must use the same order, or the fields read shifted
 * values.
 */
package app.viewtree;

import android.os.Parcel;
import android.os.Parcelable;

import app.shape.ViewTreeEnvelope;

public final class ViewTreeEnvelopeCreator implements Parcelable.Creator< ViewTreeEnvelope >
{
    @Override
    public ViewTreeEnvelope createFromParcel( Parcel source )
    {
        final ViewTreeEnvelope dest = new ViewTreeEnvelope();
        source.readInt();
        dest.path  = source.readParcelable( ViewTreeEnvelope.class.getClassLoader() );
        dest.index = source.readInt();
        return dest;
    }

    @Override
    public ViewTreeEnvelope[] newArray( int size )
    {
        return new ViewTreeEnvelope[ size ];
    }
}
