/*
 * Immutable width and height pair with value equality and an ordering that puts larger sizes
 * first.
 */
package app.text.format;

public class Dimensions implements Comparable<Dimensions> {

    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Dimensions.class != o.getClass()) return false;

        Dimensions that = (Dimensions) o;

        if (width != that.width) return false;
        return height == that.height;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public int compareTo(Dimensions another) {

        // Returns -1 only when both the longer and the shorter side exceed the other's, 1 when
        // both are smaller, else 0: 1920x1080 against 1280x720 gives -1, 1000x500 against 800x600
        // gives 0, and orientation is ignored, so 1080x1920 against 1920x1080 gives 0.
        if (Math.max(width, height) > Math.max(another.width, another.height) &&
                Math.min(width, height) > Math.min(another.width, another.height)) return -1;

        else if (Math.max(width, height) < Math.max(another.width, another.height) &&
                Math.min(width, height) < Math.min(another.width, another.height)) return 1;
        else return 0;

    }
    
}
