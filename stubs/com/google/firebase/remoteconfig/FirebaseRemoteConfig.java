// Replacement for Firebase Remote Config: the service's side is a Java properties file on this
// machine, named by the system property "remoteconfig.file" (stubs/remote-config.properties is a
// sample). fetch() reads it; activateFetched() makes what it read the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {

    public static final String FILE_SETTING = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The settings change nothing in how the file is read. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Void> fetch() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try (InputStream in = new FileInputStream(System.getProperty(FILE_SETTING, ""))) {
            Properties values = new Properties();
            values.load(in);
            fetched = values;
            source.setResult(null);
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public void activateFetched() {
        active = fetched;
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
