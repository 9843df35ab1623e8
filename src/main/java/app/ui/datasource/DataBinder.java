/*
 * Keeps a configuration and a renderer built over the configuration's lazily created store;
 * setModel writes the model into the configuration and invalidates the host.
 */
package app.ui.datasource;

public class DataBinder implements ga.b_2.a_2 {

  public interface Host {
  }

  public Host host;
  public ka.a_2 config;
  public fa.a_2 renderer;

  public DataBinder(Host host) {
    this.host = host;
    config = new ka.a_2();
    renderer = new fa.a_2(getStore(), this);
  }

  // Creates the config's store on first access.
  public ma.a_2 getStore() {
    if (config.a == null) {
      config.a = new ma.a_2();
    }

    return config.a;
  }

  public void setModel(ha.a_2 model) {
    config.b.a = model;
    // A null host skips the redraw, and a non-null host must be a DataView.
    if (host != null) {
      ((DataView) host).invalidate();
    }
  }

}
