// Stand-in for an ad-measurement SDK's publish trigger: only the members this project calls.
package app.events;

public class EventTrigger {
    public Service service;

    public static class Service {
        public Object queue;
    }
}
