/*
 * Holds one touch position as floats together with its integer id.
 */
package app.gesture;

public class TouchPoint {
    public float x, y;
    public int id;
    public TouchPoint(float x , float y , int id)
    {
        this.x = x ;
        this.y = y ;
        this.id = id ;
    }
}
