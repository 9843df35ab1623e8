/*
 * Stand-in of Firebase Cloud Messaging's token service, a host that can't run here (the token comes from Google Play
 * services and the FCM servers): with only the member the app calls, it hands the app a token of this install, made
 * once per Firebase app, so the app's own registration with the push service runs. It receives no messages.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token;

    private FirebaseMessaging(FirebaseApp app) {
        token = app.getOptions().getApplicationId() + ":" + UUID.randomUUID();
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance());
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
