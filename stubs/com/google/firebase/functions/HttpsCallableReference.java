// Stand-in for firebase-functions' HttpsCallableReference: every call fails, there is no functions server.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {

    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new IllegalStateException("Cloud function " + name + " unavailable"));
    }
}
