/*
 * Lets Android rebuild ViewTreeInfo objects from a Parcel by delegating to ViewTreeInfo's Parcel
 * constructor, and creates typed arrays of the requested size.
 */
package app.viewtree;

import android.os.Parcel;
import android.os.Parcelable;

import app.shape.ViewTreeInfo;

public final class ViewTreeInfoCreator implements Parcelable.Creator< ViewTreeInfo >
{
    @Override
    public ViewTreeInfo createFromParcel( Parcel parcel )
    {
        return new ViewTreeInfo( parcel );
    }

    @Override
    public ViewTreeInfo[] newArray( int size )
    {
        return new ViewTreeInfo[ size ];
    }
}
