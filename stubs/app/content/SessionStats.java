// Stand-in for the analytics SDK copy's session statistics: only the members this project calls.
package app.content;

public class SessionStats {
    public Storage storage;
    public State state;

    public void recordSession(String key, long duration) {
    }

    public static class Storage {
        public LongPreference totalTime;
    }

    public static class LongPreference {
        public Object preferences;
        public Object key;

        public long get() {
            return 0L;
        }
    }

    public static class State {
        public long totalTime;
    }
}
