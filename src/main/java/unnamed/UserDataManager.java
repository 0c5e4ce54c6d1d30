/*
 * Stores a one-way consent flag: agreePolicy only ever sets it to true, and it reads false until
 * then.
 */
package unnamed;

import exer.code.base.AppApplication;

/**
 * The user's consent to the privacy policy.
 */
public class UserDataManager {

    private PrefStore prefs() {
        return new PrefStore(AppApplication.getContext());
    }

    public void agreePolicy() {
        prefs().putBoolean("key_agreed_policy", true);
    }

    public boolean hasAgreedPolicy() {
        return prefs().getBoolean("key_agreed_policy", false);
    }
}
