package common;

/** Handles a config reply; ClientConfig only holds a reference to one. */
public interface ConfigHandler {
}
