package app.renderer.base;

// A value a ChartRenderer shows.
public interface ChartValue {
}
