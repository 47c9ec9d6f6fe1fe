// Stand-in for the nanotasks library, which no registry here serves: what receives the
// background work's result or exception, on the main thread.
package com.nanotasks;

import android.content.Context;

public interface Completion<T> {

    void onSuccess(Context context, T result);

    void onError(Context context, Exception e);
}
