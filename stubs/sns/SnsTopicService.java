/*
 * Stand-in for the push-topic service (AWS SNS), which can't be had here: it keeps the topics
 * this device is subscribed to, in the order they were subscribed, instead of calling the service.
 */
package sns;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SnsTopicService {
    private static final Set<String> SUBSCRIBED = new LinkedHashSet<>();

    private SnsTopicService() {
    }

    public static synchronized void subscribe(String topic) {
        SUBSCRIBED.add(topic);
    }

    public static synchronized void unsubscribe(String topic) {
        SUBSCRIBED.remove(topic);
    }

    public static synchronized List<String> getSubscribedTopics() {
        return new ArrayList<>(SUBSCRIBED);
    }
}
