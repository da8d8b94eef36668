/*
 * Stores a list of points measured against a base width and height, writes them to a Parcel and
 * reads them back, and turns them into an android Path, optionally rescaled to another width.
 * Scaling always divides the target width by the stored width, so both axes scale by the same
 * factor and height plays no part in it.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import app.viewtree.ViewTreeInfoCreator;

import java.util.ArrayList;

public class ViewTreeInfo implements Parcelable {
    public ViewTreeInfo() {
    }

    public float fractionOf(int size) {
        // The division is done in float, so a zero width gives infinity or NaN instead of
        // throwing. For example, a stored width of 200 and a size of 100 give 0.5.
        return (float) size / width;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Path toPath() {
        return buildPath(1.0F);
    }



    public ViewTreeInfo(Parcel in) {
        // skips the leading marker written by writeToParcel
        in.readInt();

        // Fields must be read in writeToParcel's order: width, height, then the point list, which
        // is appended to the empty list.
        width = in.readInt();
        height = in.readInt();
        points.addAll(in.createTypedArrayList(PointF.CREATOR));
    }

    public PointF pointAt(int index, int width) {
        float factor = fractionOf(width);

        // An index outside the list throws IndexOutOfBoundsException.
        PointF point = points.get(index);
        return scalePoint(point, factor);
    }

    public Path toPathAt(int width) {
        float factor = fractionOf(width);
        return buildPath(factor);
    }



    public static PointF scalePoint(PointF point, float factor) {
        // At a factor of exactly 1, the stored PointF itself is returned, so changing the result
        // changes the stored point. Any other factor gives a new point.
        return factor == 1 ? point : new PointF(point.x * factor, point.y * factor);
    }

    public final Path buildPath(float factor) {
        Path path = new Path();

        ArrayList<PointF> points = this.points;
        // An empty list gives an empty Path, and a single point gives only a moveTo.
        if (points.size() > 0) {
            PointF fixed = scalePoint(points.get(0), factor);
            path.moveTo(fixed.x, fixed.y);

            // Each middle point ends a quadTo whose control point is the previous point. With
            // points A, B, C and D, the calls are moveTo A, quadTo(A, B), quadTo(B, C), then
            // lineTo D.
            for (int index = 1; index < points.size() - 1; ++index) {
                PointF point = scalePoint(points.get(index), factor);
                path.quadTo(fixed.x, fixed.y, point.x, point.y);
                fixed = point;
            }

            // The size check keeps a single point from adding a line to itself.
            if (points.size() > 1) {
                PointF lastFixed = scalePoint((PointF) points.get(points.size() - 1), factor);
                path.lineTo(lastFixed.x, lastFixed.y);
            }
        }

        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The leading 1 is the marker that the Parcel constructor reads and discards.
        dest.writeInt(1);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeTypedList(points);
    }

    public static final Creator CREATOR = new ViewTreeInfoCreator();
    public int width;
    public int height;
    public final ArrayList<PointF> points = new ArrayList<>();
}
