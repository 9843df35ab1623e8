/*
 * Declares a chart renderer that meets its base class and interface but gives no working
 * behaviour.
 */
package app.renderer;

import app.renderer.base.AbstractChartRenderer;
import app.renderer.base.ChartRenderer;
import app.renderer.base.ChartValue;

// Placeholder implementation: every member throws.
public class ChartRendererStub extends AbstractChartRenderer implements ChartRenderer {
    @Override
    public int getValue() {
        // Throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public void setValue(ChartValue value) {
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
