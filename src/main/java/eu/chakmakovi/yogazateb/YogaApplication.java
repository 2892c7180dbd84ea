/*
 * Creates one EncryptedPrefs per process in onCreate, and every component reaching the Application
 * shares that same instance.
 */
package eu.chakmakovi.yogazateb;

import android.app.Application;

import unnamed.EncryptedPrefs;

// The app's process: holds the encrypted session values the view model and the API client share.
public class YogaApplication extends Application {
    public EncryptedPrefs prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new EncryptedPrefs(this);
    }
}
