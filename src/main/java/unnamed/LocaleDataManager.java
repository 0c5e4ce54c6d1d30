/*
 * A single shared instance that forwards two calls to the course repository: load once at start,
 * and reload after a language switch.
 */
package unnamed;

/**
 * The language-dependent data, i.e. the workout plans: loaded at start, read again when the
 * language changes.
 */
public class LocaleDataManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final LocaleDataManager instance = new LocaleDataManager();

    public static LocaleDataManager getInstance() {
        return instance;
    }

    public void init() {
        CourseRepository.getInstance().load();
    }

    public void onLanguageChanged() {
        CourseRepository.getInstance().reload();
    }
}
