/*
 * Application entry point. Every process sets up the context holder and Analytics. Only the main
 * process initialises analytics reporting, ads, exercise stats, the database, reminders, locale
 * data, default data and step settings. The locale language is recorded so that
 * onConfigurationChanged reloads locale data only when the language differs. Memory-trim levels go
 * to BitmapLoader, and default data is created once, guarded by a flag in AppSettings.
 */
package exer.app;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.ully.android.ContextHolder;
import com.ully.android.LogUtils;
import com.ully.android.ProcessUtils;

import exer.code.base.AppApplication;
import exer.code.db.DatabaseHelper;
import exer.code.db.ExerciseStats;
import exer.code.reminder.ReminderManager;
import exer.code.step.StepUtilsKt;

import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsReporter;
import unnamed.AppSettings;
import unnamed.BitmapLoader;
import unnamed.LocaleDataManager;
import unnamed.StepNotifier;

public class AbsApplication extends AppApplication {
    private String language;

    @Override
    public void onCreate() {
        super.onCreate();

        ContextHolder.init(this);
        Analytics.init(this);

        // Code below runs only in the main process. Other processes never record a language, so
        // language stays null there.
        if (ProcessUtils.isMainProcess(this)) {
            AnalyticsManager.init(this, this);
            AnalyticsManager.setListener(new AnalyticsReporter());
            AdManager.getInstance().onContextReady(this);
            ExerciseStats.init(this);
            DatabaseHelper.Companion.init();
            ReminderManager.getInstance().start();
            LocaleDataManager.getInstance().init();

            // This must run after LocaleDataManager.init, so the first configuration change is
            // compared against the startup language.
            updateLanguage();
            setupDefaultData();
            StepUtilsKt.resetStepSettings(this);
        }

    }

    private void updateLanguage() {
        language = getInstance().getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // 通知BitmapLoader释放内存
        BitmapLoader.getInstance().trimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (LogUtils.isDebug()) {
            LogUtils.debug("lccc", "mCurLanguage: " + language);
            LogUtils.debug("lccc", "onConfigurationChanged: " + newConfig.locale.getLanguage());
        }

        // TextUtils.equals copes with null. For example, stored "en" and new "de" give changed =
        // true, while "en" and "en" give false and nothing is reloaded.
        boolean changed = !TextUtils.equals(language, newConfig.locale.getLanguage());
        if (changed) {
            LocaleDataManager.getInstance().onLanguageChanged();
            // The new language is stored after notifying, so the next change is compared against
            // it.
            updateLanguage();
        }
    }

    private void setupDefaultData() {
        // Once markDefaultDataCreated sets the flag, later launches skip StepNotifier.setup.
        if (!AppSettings.getInstance().isDefaultDataCreated()) {
            StepNotifier.setup(this);
            AppSettings.getInstance().markDefaultDataCreated();
        }
    }
}
