package unnamed;

/**
 * The settings a ConfigProvider hands out.
 */
public interface ProviderSettings {
}
