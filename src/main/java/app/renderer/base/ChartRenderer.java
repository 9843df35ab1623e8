package app.renderer.base;

// Holds the value a chart shows.
public interface ChartRenderer {
    int getValue();

    void setValue(ChartValue value);
}
