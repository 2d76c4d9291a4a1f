/*
 * A Path that also records each moveTo point and each quadTo end point, keeps a running bounding
 * box of them, and carries brush size, draw mode and path type for the stroke. minX and minY start
 * at -1, which marks them as unset, and the first recorded point replaces them; maxX and maxY
 * start at 0. reset clears the drawn path, the point list and the box together.
 */
package selberel.bokehphotoeditor.ManualCut;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class BoundedPath extends Path {
    private float brushSize = 30.0F;

    private int drawMode = 1;

    private int pathType = 1;

    private final List<PointF> points = new ArrayList<>();

    float  minX = -1.0F, minY =-1f, maxX = 0f, maxY = 0f;

    /**
     * Unlike moveTo and quadTo, this does not record the point, skips negative values for the
     * minimum, and treats -1 as an ordinary value rather than as unset.
     */
    public void updateBounds( float x,  float y)
    {

            if (x < minX && x >= 0.0F) {
                minX = x;
            }else if (x > maxX) {
                maxX = x;
            }
            if (y < minY && y >= 0.0F) {
                minY = y;
            }else if (y > maxY) {
                maxY = y;
            }


    }
    @Override
    public void moveTo( float  x,  float  y) {
        super.moveTo(x,y);
        points.add(new PointF(x, y));
        if (minX == -1){
            minX = x;
        }
    if (minY == -1){
            minY = y;
        }
            // Because of the else-if, a point that lowers the minimum is not also tested against
            // the maximum. Example: a first point of (50, 80) sets minX to 50; 50 < 50 fails, so
            // 50 > 0 sets maxX to 50.
            if (x < minX ) {
                minX = x;
            }else if (x > maxX) {
                maxX = x;
            }
            if (y < minY ) {
                minY = y;
            }else if (y > maxY) {
                maxY = y;
            }


    }
    @Override
    public void quadTo( float  x1,  float  y1,  float  x2,  float  y2) {
        super.quadTo( x1,  y1,  x2,  y2);
        // Only the end point is recorded; the control point (x1, y1) is neither stored nor counted
        // in the bounds.
        this.points.add(new PointF(x2, y2));

        if (minX == -1){
            minX = x2;
        }
        if (minY == -1){
            minY = y2;
        }
        if (x2 < minX ) {
            minX = x2;
        }else if (x2 > maxX) {
            maxX = x2;
        }
        if (y2 < minY ) {
            minY = y2;
        }else if (y2 > maxY) {
            maxY = y2;
        }

    }
    @Override
    public void reset() {
        // Restoring the markers lets the next moveTo start a new bounding box.
        super.reset();
        this.points.clear();
        minX=-1;
        minY=-1;
        maxX=0;
        maxY=0;
    }
    public int getPathType() {
        return this.pathType;
    }

    public int getDrawMode() {
        return this.drawMode;
    }

    public float getBrushSize() {
        return this.brushSize;
    }

    public void setPathType( int pathType) {
        this.pathType = pathType;
    }

    public void setDrawMode( int drawMode) {
        this.drawMode = drawMode;
    }

    public void setBrushSize( float brushSize) {
        this.brushSize = brushSize;
    }
}
