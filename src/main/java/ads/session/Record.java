/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen once by the id given
 * to the constructor. Two jobs build ad visibility snapshots: they classify each live session's
 * view as visible, hidden with a reason, or skipped, then queue JSON state tasks on a
 * single-runner queue. Two jobs schedule those snapshots on a shared handler. Others sync a clock
 * over NTP, refresh connection state, register a user id with a remote service and turn on WebView
 * debugging. The jobs share no state with each other except through the static singletons each one
 * reads.
 */
package ads.session;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import app.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ui.adunit.ConnectCore;
import ui.adunit.ConnectClient;
import ui.adunit.HexEncoder;

import app.content.ActionItemBinding;
import app.content.Clock;
import app.content.NtpScheduler;
import app.content.NtpPackets;

/**
 * Runs one of several background tasks, selected by {@link #taskId}.
 */
public final class Record implements Runnable {
    /**
     * Fixed at construction; each value 0 to 7 picks one branch of run(), and any other value
     * takes the default branch.
     */
    public final int taskId;

    public Record(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // The finally block ensures endSection always pairs with beginSection, even when
                // load() throws.
                try {
                    int version = compat.TraceState.version;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                } finally {
                    int version = compat.TraceState.version;
                    Trace.endSection();
                }
                return;
            case 1: {
                walker.TreeWalker treeWalker = walker.TreeWalker.instance;
                treeWalker.stateCache.clear();
                // The getClass() calls read nothing and only raise NullPointerException if the
                // collection holds a null entry.
                for (Iterator it = Collections.unmodifiableCollection(registry.AdSessionManager.instance.sessions).iterator(); it.hasNext();) {
                    session.AdSession adSession = (session.AdSession) it.next();
                    adSession.getClass();
                }
                // Marks the start of the pass, so the elapsed time measured after publishing
                // covers both classification and queuing.
                treeWalker.startNanos = System.nanoTime();
                walker.ViewCache viewCache = treeWalker.cache;
                registry.AdSessionManager adSessionManager = registry.AdSessionManager.instance;
                // These collections live in the shared cache and are reused on every pass; they
                // are filled below and emptied at the end of the pass.
                HashMap obstructions = viewCache.obstructions;
                HashMap adViewIds = viewCache.adViewIds;
                HashSet rootViews = viewCache.rootViews;
                HashSet pictureInPictureIds = viewCache.pictureInPictureIds;
                HashMap hiddenViews = viewCache.hiddenViews;
                HashMap notVisibleReasons = viewCache.notVisibleReasons;
                HashSet visibleIds = viewCache.visibleIds;
                HashSet hiddenIds = viewCache.hiddenIds;
                if (adSessionManager != null) {
                    for (Iterator sessionIterator = Collections.unmodifiableCollection(adSessionManager.sessions).iterator(); sessionIterator.hasNext();) {
                        session.AdSession adSession = (session.AdSession) sessionIterator.next();
                        View view = (View) adSession.adViewRef.get();
                        // Sessions that are not started yet, or have already finished, are left
                        // out of the snapshot entirely.
                        if (adSession.started && !adSession.finished) {
                            String sessionId = adSession.sessionId;
                            if (view != null) {
                                // Looks up the hosting activity to see whether it is in picture-in-picture mode
                                boolean inPictureInPicture = false;
                                // Activity.isInPictureInPictureMode exists only from API 24, so on
                                // older devices a session is never treated as picture-in-picture.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    Context context = view.getContext();
                                    Activity activity = null;
                                    // Unwraps nested ContextWrappers until an Activity is found; a
                                    // context chain with no Activity leaves inPictureInPicture
                                    // false.
                                    while (context instanceof ContextWrapper) {
                                        if (context instanceof Activity) {
                                            activity = (Activity) context;
                                            break;
                                        }
                                        context = ((ContextWrapper) context).getBaseContext();
                                    }
                                    if (activity != null) {
                                        inPictureInPicture = activity.isInPictureInPictureMode();
                                    }
                                }
                                if (inPictureInPicture) {
                                    pictureInPictureIds.add(sessionId);
                                }
                                String reason;
                                // A detached view gets "notAttached" at once and its ancestors are
                                // never walked.
                                if (!view.isAttachedToWindow()) {
                                    reason = "notAttached";
                                } else {
                                    boolean hasWindowFocus = view.hasWindowFocus();
                                    WeakHashMap focusLostViews = viewCache.focusLostViews;
                                    Boolean focusLost;
                                    // A focused view loses its entry in focusLostViews. An
                                    // unfocused view seen for the first time is recorded as FALSE
                                    // and still walked. Only a stored TRUE makes it
                                    // "noWindowFocus".
                                    if (hasWindowFocus) {
                                        focusLostViews.remove(view);
                                        focusLost = Boolean.FALSE;
                                    } else if (focusLostViews.containsKey(view)) {
                                        focusLost = (Boolean) focusLostViews.get(view);
                                    } else {
                                        focusLost = Boolean.FALSE;
                                        focusLostViews.put(view, focusLost);
                                    }
                                    // A picture-in-picture view is walked even when focusLost is
                                    // TRUE, so losing focus to the picture-in-picture window does
                                    // not hide it.
                                    if (!focusLost || inPictureInPicture) {
                                        // Walks up the view hierarchy until some ancestor reports why it is hidden
                                        reason = null;
                                        HashSet visited = new HashSet<>();
                                        View current = view;
                                        // Climbs parents while they are Views and stops at the
                                        // first view that reports a hidden reason. For view A
                                        // inside B inside the decor, if B reports a reason, that
                                        // becomes the session's reason and A is not added to
                                        // rootViews.
                                        while (current != null) {
                                            reason = util.SdkUtils.getHiddenReason(current);
                                            if (reason != null) {
                                                break;
                                            }
                                            visited.add(current);
                                            ViewParent parent = current.getParent();
                                            if (parent instanceof View) {
                                                current = (View) parent;
                                                continue;
                                            }
                                            current = null;
                                        }
                                        // Only a chain with no hidden reason adds its views to
                                        // rootViews; a hidden chain contributes none.
                                        if (reason == null) {
                                            rootViews.addAll(visited);
                                        }
                                    } else {
                                        reason = "noWindowFocus";
                                    }
                                }
                                if (reason == null) {
                                    visibleIds.add(sessionId);
                                    adViewIds.put(view, sessionId);
                                    // Each live obstruction view gets one ObstructionInfo. When
                                    // two visible sessions list the same obstruction, the second
                                    // adds its id to the first entry, so the info holds both ids.
                                    for (registry.ObstructionEntry entry : (ArrayList<registry.ObstructionEntry>) adSession.obstructions.entries) {
                                        View obstructionView = (View) entry.viewRef.get();
                                        if (obstructionView == null) {
                                            continue;
                                        }
                                        walker.ObstructionInfo info = (walker.ObstructionInfo) obstructions.get(obstructionView);
                                        if (info != null) {
                                            info.sessionIds.add(sessionId);
                                            continue;
                                        }
                                        obstructions.put(obstructionView, new walker.ObstructionInfo(entry, sessionId));
                                    }
                                } else if (reason != "noWindowFocus") {
                                    hiddenIds.add(sessionId);
                                    hiddenViews.put(sessionId, view);
                                    notVisibleReasons.put(sessionId, reason);
                                }
                            } else {
                                // The view has been collected, so no view is stored;
                                // hiddenViews.get returns null for this id when its state is built
                                // below.
                                hiddenIds.add(sessionId);
                                notVisibleReasons.put(sessionId, "noAdView");
                            }
                        }
                    }
                }
                // One timestamp is taken after classification and shared by every task queued in
                // this pass.
                long nanoTime = System.nanoTime();
                pipeline.Components components = treeWalker.components;
                rootstate.RootStateBuilder rootBuilder = (rootstate.RootStateBuilder) components.delegate;
                int size = hiddenIds.size();
                pipeline.Components publisher = treeWalker.publisher;
                if (size > 0) {
                    // Each hidden session gets its own root state and its own publish task, keyed
                    // by a single-element id set.
                    for (String hiddenId : (HashSet<String>) hiddenIds) {
                        JSONObject rootState = rootBuilder.createState(null);
                        View view = (View) hiddenViews.get(hiddenId);
                        String reason = (String) notVisibleReasons.get(hiddenId);
                        if (reason != null) {
                            // The view state is tagged with the session id and the reason. A
                            // failed put is only logged, so the state is still published without
                            // that key.
                            JSONObject viewState = ((viewstate.ViewStateBuilder) components.viewProcessor).buildState(view);
                            try {
                                viewState.put("adSessionId", hiddenId);
                            } catch (JSONException e) {
                                logging.ErrorLogger.log("Error with setting ad session id", e);
                            }
                            try {
                                viewState.put("notVisibleReason", reason);
                            } catch (JSONException e) {
                                logging.ErrorLogger.log("Error with setting not visible reason", e);
                            }
                            json.JsonStates.addChild(rootState, viewState);
                        }
                        json.JsonStates.finish(rootState);
                        HashSet ids = new HashSet<>();
                        ids.add(hiddenId);
                        publisher.getClass();
                        publish.PublishTask task = new publish.StatePublishTask(publisher, ids, rootState, nanoTime, 0);
                        queue.TaskQueue taskQueue = (queue.TaskQueue) publisher.delegate;
                        taskQueue.getClass();
                        task.queue = taskQueue;
                        ((ArrayDeque) taskQueue.pending).add(task);
                        if ((publish.PublishTask) taskQueue.current == null) {
                            taskQueue.runNext();
                        }
                    }
                }
                if (visibleIds.size() > 0) {
                    // All visible sessions share one root state built from the walker, published
                    // in one task keyed by the whole visible id set.
                    JSONObject rootState = rootBuilder.createState(null);
                    rootBuilder.addChildViews(null, rootState, treeWalker, true, false);
                    json.JsonStates.finish(rootState);
                    publisher.getClass();
                    publish.PublishTask task = new publish.StatePublishTask(publisher, visibleIds, rootState, nanoTime, 1);
                    queue.TaskQueue taskQueue = (queue.TaskQueue) publisher.delegate;
                    taskQueue.getClass();
                    task.queue = taskQueue;
                    ((ArrayDeque) taskQueue.pending).add(task);
                    if ((publish.PublishTask) taskQueue.current == null) {
                        taskQueue.runNext();
                    }
                } else {
                    // With no visible sessions an empty-state task is queued instead, so every
                    // pass queues at least one task.
                    publisher.getClass();
                    publish.PublishTask task = new publish.EmptyStateTask(publisher);
                    queue.TaskQueue taskQueue = (queue.TaskQueue) publisher.delegate;
                    taskQueue.getClass();
                    task.queue = taskQueue;
                    ((ArrayDeque) taskQueue.pending).add(task);
                    if ((publish.PublishTask) taskQueue.current == null) {
                        taskQueue.runNext();
                    }
                }
                // Clearing happens only after every state has been built, because the hidden loop
                // above still reads hiddenViews and notVisibleReasons. The next pass then starts
                // from empty collections.
                adViewIds.clear();
                obstructions.clear();
                hiddenViews.clear();
                rootViews.clear();
                visibleIds.clear();
                hiddenIds.clear();
                notVisibleReasons.clear();
                // Resetting prepared marks the cache as needing setup again before its next use.
                viewCache.prepared = false;
                pictureInPictureIds.clear();
                long elapsed = System.nanoTime() - treeWalker.startNanos;
                ArrayList listeners = treeWalker.listeners;
                if (listeners.size() > 0) {
                    Iterator it = listeners.iterator();
                    if (it.hasNext()) {
                        synthetic.Outlines.check(it.next());
                        TimeUnit.NANOSECONDS.toMillis(elapsed);
                        throw null;
                    }
                }
                // After each pass the device lock state is refreshed. If the stored context has
                // been collected, the refresh is skipped and the old values remain.
                registry.DeviceLockState lockState = registry.DeviceLockState.instance;
                Context context = (Context) lockState.contextRef.get();
                if (context != null) {
                    // onLockChanged receives lastLocked as the old value and the fresh reading as
                    // the new one; deviceLocked is stored only after the call.
                    boolean deviceLocked = ((KeyguardManager) context.getSystemService("keyguard")).isDeviceLocked();
                    lockState.onLockChanged(lockState.lastLocked, deviceLocked);
                    lockState.deviceLocked = deviceLocked;
                }
                return;
            }
            case 2:
                // Posts the walk to run at once and the repeat task 200 ms later on the same
                // handler. If no handler has been set, nothing is posted.
                Handler handler = walker.TreeWalker.handler;
                if (handler != null) {
                    handler.post(walker.TreeWalker.walkTask);
                    walker.TreeWalker.handler.postDelayed(walker.TreeWalker.repeatTask, 200L);
                    return;
                }
                return;
            // Same flow as the session walk above, but over the scanner's registry, cache and
            // controller, and with no picture-in-picture check.
            case 3: {
                scan.TreeScanner treeScanner = scan.TreeScanner.instance;
                treeScanner.stateCache.clear();
                for (Iterator it = Collections.unmodifiableCollection(sessions.SessionRegistry.instance.sessions).iterator(); it.hasNext();) {
                    tracking.TrackedSession trackedSession = (tracking.TrackedSession) it.next();
                    trackedSession.getClass();
                }
                treeScanner.startNanos = System.nanoTime();
                scan.ScanCache scanCache = treeScanner.cache;
                sessions.SessionRegistry sessionRegistry = sessions.SessionRegistry.instance;
                HashMap adViewIds = scanCache.adViewIds;
                HashSet rootViews = scanCache.rootViews;
                HashMap hiddenViews = scanCache.hiddenViews;
                HashMap notVisibleReasons = scanCache.notVisibleReasons;
                HashSet visibleIds = scanCache.visibleIds;
                HashSet hiddenIds = scanCache.hiddenIds;
                if (sessionRegistry != null) {
                    for (Iterator sessionIterator = Collections.unmodifiableCollection(sessionRegistry.sessions).iterator(); sessionIterator.hasNext();) {
                        tracking.TrackedSession trackedSession = (tracking.TrackedSession) sessionIterator.next();
                        View view = (View) trackedSession.adViewRef.get();
                        if (trackedSession.started && !trackedSession.finished) {
                            String sessionId = trackedSession.sessionId;
                            if (view != null) {
                                String reason;
                                if (!view.isAttachedToWindow()) {
                                    reason = "notAttached";
                                } else {
                                    boolean hasWindowFocus = view.hasWindowFocus();
                                    WeakHashMap focusLostViews = scanCache.focusLostViews;
                                    Boolean focusLost;
                                    if (hasWindowFocus) {
                                        focusLostViews.remove(view);
                                        focusLost = Boolean.FALSE;
                                    } else if (focusLostViews.containsKey(view)) {
                                        focusLost = (Boolean) focusLostViews.get(view);
                                    } else {
                                        focusLost = Boolean.FALSE;
                                        focusLostViews.put(view, focusLost);
                                    }
                                    // With no picture-in-picture exception here, a stored TRUE
                                    // always marks the session "noWindowFocus".
                                    if (!focusLost) {
                                        // Walks up the view hierarchy until some ancestor reports why it is hidden
                                        reason = null;
                                        HashSet visited = new HashSet<>();
                                        View current = view;
                                        while (current != null) {
                                            reason = android.support.v4.media.session.a_2.a(current);
                                            if (reason != null) {
                                                break;
                                            }
                                            visited.add(current);
                                            ViewParent parent = current.getParent();
                                            if (parent instanceof View) {
                                                current = (View) parent;
                                                continue;
                                            }
                                            current = null;
                                        }
                                        if (reason == null) {
                                            rootViews.addAll(visited);
                                        }
                                    } else {
                                        reason = "noWindowFocus";
                                    }
                                }
                                if (reason == null) {
                                    visibleIds.add(sessionId);
                                    adViewIds.put(view, sessionId);
                                    Iterator obstructionIterator = trackedSession.obstructions.entries.iterator();
                                    if (obstructionIterator.hasNext()) {
                                        synthetic.Outlines.check(obstructionIterator.next());
                                        throw null;
                                    }
                                } else if (reason != "noWindowFocus") {
                                    // As above, "noWindowFocus" sessions are kept out of both sets
                                    // and produce no state.
                                    hiddenIds.add(sessionId);
                                    hiddenViews.put(sessionId, view);
                                    notVisibleReasons.put(sessionId, reason);
                                }
                            } else {
                                hiddenIds.add(sessionId);
                                notVisibleReasons.put(sessionId, "noAdView");
                            }
                        }
                    }
                }
                long nanoTime = System.nanoTime();
                pipeline.Components components = treeScanner.components;
                rootstate.RootStateBuilder rootBuilder = (rootstate.RootStateBuilder) components.delegate;
                int size = hiddenIds.size();
                pipeline.Components publisher = treeScanner.publisher;
                // Each hidden id is published in its own task, while all visible ids are published
                // together below. Every task is queued on the controller, which runs them one at a
                // time.
                if (size > 0) {
                    for (String hiddenId : (HashSet<String>) hiddenIds) {
                        JSONObject rootState = rootBuilder.createState(null);
                        View view = (View) hiddenViews.get(hiddenId);
                        String reason = (String) notVisibleReasons.get(hiddenId);
                        if (reason != null) {
                            JSONObject viewState = ((viewstate.ViewStateBuilder) components.viewProcessor).buildState(view);
                            try {
                                viewState.put("adSessionId", hiddenId);
                            } catch (JSONException e) {
                                util.SdkUtils.logException("Error with setting ad session id", e);
                            }
                            try {
                                viewState.put("notVisibleReason", reason);
                            } catch (JSONException e) {
                                util.SdkUtils.logException("Error with setting not visible reason", e);
                            }
                            states.StateJson.addChild(rootState, viewState);
                        }
                        states.StateJson.finish(rootState);
                        HashSet ids = new HashSet<>();
                        ids.add(hiddenId);
                        publisher.getClass();
                        tasks.BaseTask task = new tasks.PublishStateTask(publisher, ids, rootState, nanoTime, 0);
                        control.AdController adController = (control.AdController) publisher.delegate;
                        adController.getClass();
                        task.queue = adController;
                        ((ArrayDeque) adController.pending).add(task);
                        if ((tasks.BaseTask) adController.current == null) {
                            adController.runNext();
                        }
                    }
                }
                if (visibleIds.size() > 0) {
                    JSONObject rootState = rootBuilder.createState(null);
                    rootBuilder.addChildViewStates(null, rootState, treeScanner, true, false);
                    states.StateJson.finish(rootState);
                    publisher.getClass();
                    tasks.BaseTask task = new tasks.PublishStateTask(publisher, visibleIds, rootState, nanoTime, 1);
                    control.AdController adController2 = (control.AdController) publisher.delegate;
                    adController2.getClass();
                    task.queue = adController2;
                    ((ArrayDeque) adController2.pending).add(task);
                    if ((tasks.BaseTask) adController2.current == null) {
                        adController2.runNext();
                    }
                } else {
                    publisher.getClass();
                    // No visible session means a clear-state task is queued, so the controller
                    // still gets one task per pass.
                    tasks.BaseTask task = new tasks.ClearStateTask(publisher);
                    control.AdController adController3 = (control.AdController) publisher.delegate;
                    adController3.getClass();
                    task.queue = adController3;
                    ((ArrayDeque) adController3.pending).add(task);
                    if ((tasks.BaseTask) adController3.current == null) {
                        adController3.runNext();
                    }
                }
                adViewIds.clear();
                // This cache's obstruction map is cleared through the field directly, along with
                // the other per-pass collections.
                scanCache.obstructions.clear();
                hiddenViews.clear();
                rootViews.clear();
                visibleIds.clear();
                hiddenIds.clear();
                notVisibleReasons.clear();
                scanCache.prepared = false;
                long elapsed = System.nanoTime() - treeScanner.startNanos;
                ArrayList listeners = treeScanner.listeners;
                if (listeners.size() > 0) {
                    Iterator it = listeners.iterator();
                    if (it.hasNext()) {
                        synthetic.Outlines.check(it.next());
                        TimeUnit.NANOSECONDS.toMillis(elapsed);
                        throw null;
                    }
                }
                return;
            }
            case 4:
                // Uses the scanner's handler: it posts the walk now and the repeat 200 ms later,
                // and posts nothing without a handler.
                Handler handler2 = scan.TreeScanner.handler;
                if (handler2 != null) {
                    handler2.post(scan.TreeScanner.walkTask);
                    scan.TreeScanner.handler.postDelayed(scan.TreeScanner.repeatTask, 200L);
                    return;
                }
                return;
            case 5: {
                // Once the clock has synced, later runs only release the latch and send no
                // request.
                if (Clock.synced) {
                    NtpScheduler.syncLatch.countDown();
                    return;
                }
                // The receive timeout is 20000 ms, so a server that never answers fails the
                // attempt instead of blocking the thread.
                int timeout = (int) 20000L;
                DatagramSocket datagramSocket = null;
                long elapsedRealtime;
                long localTime;
                long offset;
                try {
                    datagramSocket = new DatagramSocket();
                    datagramSocket.setSoTimeout(timeout);
                    InetAddress address = InetAddress.getByName("pool.ntp.org");
                    // An NTP packet is 48 bytes; the reply is received into the same buffer,
                    // overwriting the request.
                    byte[] buffer = new byte[48];
                    DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
                    // NTP header: version 3, client mode
                    buffer[0] = 27;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The monotonic clock times the round trip, so a wall-clock change during the
                    // request does not skew the result.
                    long requestElapsed = SystemClock.elapsedRealtime();
                    NtpPackets.writeTimestamp(buffer, currentTimeMillis);
                    datagramSocket.send(request);
                    datagramSocket.receive(new DatagramPacket(buffer, 48));
                    elapsedRealtime = SystemClock.elapsedRealtime();
                    // Estimates the wall time when the reply arrived as the send time plus the
                    // monotonic round trip. Sent at 1000 ms with a 100 ms round trip gives 1100.
                    localTime = currentTimeMillis + (elapsedRealtime - requestElapsed);
                    // Originate, receive and transmit timestamps, converted from the 1900 NTP epoch to Unix millis
                    long originateSeconds = NtpPackets.readUnsignedInt(24, buffer);
                    // Each timestamp is 32 bits of seconds plus 32 bits of fraction. The fraction
                    // is scaled to ms by dividing by 2^32, so a fraction of 2147483648 adds 500
                    // ms.
                    long originateTime = NtpPackets.readUnsignedInt(28, buffer) * 1000L / 4294967296L + (originateSeconds - 2208988800L) * 1000L;
                    long receiveSeconds = NtpPackets.readUnsignedInt(32, buffer);
                    long receiveTime = NtpPackets.readUnsignedInt(36, buffer) * 1000L / 4294967296L + (receiveSeconds - 2208988800L) * 1000L;
                    long transmitSeconds = NtpPackets.readUnsignedInt(40, buffer);
                    // Clock offset is ((transmit - arrival) + (receive - originate)) / 2. With
                    // originate 1000, receive 1500, transmit 1510 and arrival 1100, it is ((1510 -
                    // 1100) + (1500 - 1000)) / 2 = 455 ms.
                    offset = (NtpPackets.readUnsignedInt(44, buffer) * 1000L / 4294967296L + (transmitSeconds - 2208988800L) * 1000L - localTime
                            + (receiveTime - originateTime)) / 2L;
                } catch (Exception e) {
                    if (datagramSocket != null) {
                        datagramSocket.close();
                    }
                    NtpScheduler.executor.schedule(this, 300L, TimeUnit.SECONDS);
                    return;
                } catch (Throwable th) {
                    if (datagramSocket != null) {
                        datagramSocket.close();
                    }
                    throw th;
                }
                // Corrected time at arrival: 1100 + 455 = 1555 in the example above.
                long syncedTime = localTime + offset;
                datagramSocket.close();
                // All clock fields are written under the class lock, so the synced flag, time,
                // elapsed base and offset are updated together.
                synchronized (Clock.class) {
                    Clock.synced = true;
                    Clock.ntpTime = syncedTime;
                    Clock.ntpElapsed = elapsedRealtime;
                    // Storing ntpTime minus the elapsed reading at arrival lets later code get
                    // wall time by adding the current elapsed reading.
                    Clock.offset = Clock.ntpTime - Clock.ntpElapsed;
                    Clock.onUpdated();
                    System.currentTimeMillis();
                }
                // The latch is released only after a successful sync or when the clock was already
                // synced.
                NtpScheduler.syncLatch.countDown();
                return;
            }
            case 6:
                ui.adunit.ConnectState.refresh(false);
                return;
            case 7: {
                util.SdkUtils.logMessage("TapjoyConnect", "Setting userID to " + ConnectCore.userId, 4);
                // The service URL is read before the request so it can be compared with the
                // current option afterwards.
                String serviceUrl = ConnectCore.getOption("TJC_OPTION_SERVICE_URL");
                ConnectClient client = ConnectCore.client;
                String url = Strings.concat(serviceUrl, "set_publisher_user_id?");
                // Starts from the generic parameters, adds the app id and then the extra
                // parameters. putAll overwrites any key already present.
                HashMap params = ConnectCore.getGenericParams();
                HexEncoder.putParam("app_id", ConnectCore.appId, params);
                params.putAll(ConnectCore.getExtraParams());
                client.getClass();
                // Sends the request and keeps only the response body; a null body leaves success
                // false.
                String response = ConnectClient.request(0, url, HexEncoder.encodeParams(params, false), null, null).body;
                boolean success = false;
                if (response != null) {
                    Document document;
                    try {
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        // Entity references are not expanded while the response XML is parsed.
                        factory.setExpandEntityReferences(false);
                        ByteArrayInputStream stream = new ByteArrayInputStream(response.getBytes("UTF-8"));
                        document = factory.newDocumentBuilder().parse(stream);
                    } catch (Exception e) {
                        util.SdkUtils.logWarning("TapjoyUtil", "buildDocument exception: " + e.toString());
                        document = null;
                    }
                    if (document != null) {
                        String result = null;
                        // Only the first Success element is read; if there is none, result stays
                        // null and the call counts as failed.
                        Node node = (Element) document.getElementsByTagName("Success").item(0);
                        if (node != null) {
                            // Joins the text of all child nodes of the Success element
                            NodeList childNodes = node.getChildNodes();
                            int length = childNodes.getLength();
                            String value = "";
                            // Joins the node values of every child in order, so text split across
                            // several child nodes still forms one string.
                            for (int i = 0; i < length; i++) {
                                Node child = childNodes.item(i);
                                if (child != null) {
                                    value = text.Builders.newBuilder(value).append(child.getNodeValue()).toString();
                                }
                            }
                            // Surrounding whitespace is trimmed, so "  true " counts as success
                            // while "TRUE" does not.
                            if (value != null && !value.equals("")) {
                                result = value.trim();
                            }
                        }
                        if (result != null && result.equals("true")) {
                            success = true;
                        }
                    } else {
                        success = true;
                    }
                }
                // A failure is retried once, and only when the service URL option changed during
                // the request. userIdRetried is set before the retry, so a second failure takes
                // the error branch.
                if (!success && !ConnectCore.userIdRetried && !serviceUrl.equalsIgnoreCase(ConnectCore.getOption("TJC_OPTION_SERVICE_URL"))) {
                    ConnectCore.userIdRetried = true;
                    ConnectCore.setUserId(ConnectCore.userId);
                    return;
                } else if (success) {
                    util.SdkUtils.logMessage("TapjoyConnect", "Set userID is successful", 4);
                    Context context = ConnectCore.context;
                    return;
                } else {
                    // Logs an error and sets userIdFailed; no further retry is started.
                    util.SdkUtils.logError("TapjoyConnect", new ui.adunit.ConnectError(2, "Failed to set userID", 1));
                    ConnectCore.userIdFailed = true;
                    return;
                }
            }
            // Any task id outside 0 to 7 lands here. The setting is static and applies to every
            // WebView in the process.
            default:
                util.SdkUtils.logMessage("TapjoyLog", "Enabling WebView debugging", 3);
                WebView.setWebContentsDebuggingEnabled(true);
                return;
        }
    }
}
