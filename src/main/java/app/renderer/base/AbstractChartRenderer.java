package app.renderer.base;

// Base of the chart renderers.
public abstract class AbstractChartRenderer {
}
