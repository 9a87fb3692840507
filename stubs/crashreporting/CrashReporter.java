/*
 * Stand-in for the crash-reporting service (Firebase Crashlytics), which can't be had here: it
 * keeps each exception it is handed, in order, instead of sending it.
 */
package crashreporting;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    private final List<Throwable> recorded = new ArrayList<>();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        recorded.add(throwable);
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
