// Stand-in for the nanotasks library, which no registry here serves: the work that
// Tasks.executeInBackground runs off the main thread.
package com.nanotasks;

public interface BackgroundWork<T> {

    T doInBackground() throws Exception;
}
