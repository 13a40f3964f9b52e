/*
 * A shared, stateless runnable that asks the data repository singleton for the coin status each
 * time it runs.
 */
package app.data.viewmodel;

import app.ads.DataRepository;

public final class PrefetchRunnable implements Runnable {
    public static final PrefetchRunnable instance;

    static {
        instance = new PrefetchRunnable();
    }

    @Override // java.lang.Runnable
    public final void run() {
        DataRepository dataRepository = DataRepository.INSTANCE;
        dataRepository.getCoinStatus();
    }
}
