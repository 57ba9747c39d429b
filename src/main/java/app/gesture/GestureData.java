/*
 * Serializable holder for a gesture's position, size, label, name and drawn path.
 */
package app.gesture;

import android.graphics.Path;

import java.io.Serializable;

public class GestureData implements Serializable {
    public int x;
    public int y;
    public String label;
    public String name;
    public Path path;
    public int width , height;
}
