/*
 * A single Runnable that performs one of many unrelated deferred actions, chosen by the integer
 * kind fixed at construction, using the two untyped slots target and payload. run() switches on
 * kind and casts the slots to the types that branch expects, so a runner built with the wrong
 * objects for its kind fails with a ClassCastException only when it runs. Kind 21 drives an
 * OrderedExecutor's queue through runWorker and workOnQueue, which share the executor's state and
 * runCount under the lock on its queue. Kinds 10, 21 and 24 rewrite payload or target while
 * running, and toString reads them to describe the runner.
 */
package app.task;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.ads.mediation.tapjoy.TapjoyAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.tapjoy.TJPlacement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import adapters.AdLoader;
import adapters.PlacementRequest;
import adapters.RequestState;

import channels.ChannelBridge;

import controllers.Controller;

import describe.DescriptionBuilder;

import dispatch.Dispatcher;
import dispatch.Errors;
import dispatch.Job;

import app.drag.DragHelper;

import draw.DrawTracker;
import draw.ListHolder;

import executors.OrderedExecutor;

import failure.FailureAccess;

import flags.Flags;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import function.Sink;

import holders.CallbackHolder;

import items.QueuedItem;

import logging.Logs;

import model.WorkItem;

import pending.PendingWork;

import placements.Launcher;
import placements.LoadError;
import placements.PlacementListener;
import placements.PlacementRegistry;

import queues.Queue;

import recreation.Callbacks;
import recreation.Recreator;

import rtb.RtbAdapter;

import scheduling.Scheduler;

import kotlin.sequences.SequencesKt;
import androidx.core.view.ViewGroupKt;

import app.serial.SerialQueue;

import app.content.ActivityTracker;
import shared.Node;
import shared.PlacementMap;

import app.util.Strings;

import threading.Wrapper;

import threads.Threads;

import tracing.Tracing;

import trackers.Tracker;

import views.ViewSupport;

import workers.Worker;

public final class TaskRunner implements Runnable
{
    /**
     * Argument of the action; for kind 21 it holds the task currently running, and for kind 10 the
     * next task to run.
     */
    public Object payload;
    /**
     * Object the action acts on or with; for kind 24 it is replaced by the script text once the
     * javascript: prefix is stripped.
     */
    public Object target;
    /**
     * Selects the branch of run() and toString(); values 0 to 27 have their own branch, and every
     * other value falls to the draw-tracker branch.
     */
    public final int kind;

    /**
     * Stores the slots as given; the caller must pass objects whose types match what run() casts
     * them to for this kind.
     */
    public TaskRunner(int kind, Object payload, Object target)
    {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    // The flag only tells this constructor apart from the one above.
    public TaskRunner(Object target, Object payload, int kind, boolean flag)
    {
        // Fills the same slots as the first constructor, with target and payload in the opposite
        // argument order.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the worker for an OrderedExecutor; payload starts null and holds each task only while
     * workOnQueue runs it.
     */
    public TaskRunner(OrderedExecutor executor)
    {
        this.kind = 21;
        this.target = executor;
    }

    /**
     * Builds the kind 4 runner that keeps reposting itself while a swipe drag lasts; the flag is
     * not stored.
     */
    public TaskRunner(SwipeDismissBehavior behavior, View view, boolean flag)
    {
        this.kind = 4;
        this.target = behavior;
        this.payload = view;
    }

    // Puts the executor back to idle before an error leaves the worker.
    private void runWorker()
    {
        // Only Errors reach this catch, because workOnQueue logs and swallows every
        // RuntimeException from a task. Without resetting state to 1 (IDLE) here, it would stay 4
        // (RUNNING), and every later workOnQueue call would return at once, leaving the queue
        // unserved.
        try
        {
            workOnQueue();
        } catch (Error e)
        {
            synchronized (((OrderedExecutor) target).queue)
            {
                ((OrderedExecutor) target).state = 1;
            }
            throw e;
        }
    }

    /**
     * Looks up the placement named by payload and hands it to its listener, but only if both
     * exist.
     */
    private void notifyPlacementListener()
    {
        String placementName = (String) payload;
        PlacementMap placements = PlacementRegistry.placements;
        TJPlacement placement;
        // The map is read under its own lock, but the listener is called after the lock is
        // released, so a slow listener does not hold up other users of the map.
        synchronized (placements)
        {
            placement = (TJPlacement) placements.get(placementName);
        }
        if (placement != null)
        {
            PlacementListener listener = placement.c;
            if (listener != null)
            {
                listener.onPlacementEvent(placement);
            }
        }
    }

    // Runs queued tasks one after another until the queue is empty.
    public void workOnQueue()
    {
        // started makes the ownership check run only on the first pass; later passes just take the
        // next task.
        boolean started = false;
        // Collects interrupts seen between tasks so they can be restored once the loop ends.
        boolean interrupted = false;
        try
        {
            while (true)
            {
                synchronized (((OrderedExecutor) target).queue)
                {
                    if (!started)
                    {
                        OrderedExecutor executor = (OrderedExecutor) target;
                        // State 4 means RUNNING: another worker already owns the queue, so this
                        // one leaves without touching it.
                        if (executor.state == 4)
                        {
                            return;
                        }
                        // runCount counts how many times a worker has taken over the queue, not
                        // how many tasks ran.
                        executor.runCount += 1L;
                        executor.state = 4;
                        started = true;
                    }
                    // The poll and the switch to state 1 (IDLE) happen under the same lock, so
                    // code that also locks the queue cannot add a task in between and still see
                    // the executor marked RUNNING.
                    if ((payload = (Runnable) ((OrderedExecutor) target).queue.poll()) == null)
                    {
                        ((OrderedExecutor) target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag, so an interrupt raised by one task is not
                // seen by the next; it is remembered and restored in the outer finally block.
                interrupted |= Thread.interrupted();
                try
                {
                    ((Runnable) payload).run();
                } catch (RuntimeException e)
                {
                    // A failing task is logged and the loop carries on with the next one; Errors
                    // are not caught here and leave through runWorker.
                    OrderedExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                } finally
                {
                    // Clearing payload makes toString report the executor state instead of a
                    // finished task.
                    payload = null;
                }
            }
        } finally
        {
            if (interrupted)
            {
                // Restores the interrupt status swallowed between tasks, including when an Error
                // ends the loop.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Dispatches on kind; each branch assumes target and payload hold the types it casts them to.
     */
    @Override public final void run()
    {
        switch (kind)
        {
        case 0:
        {
            // Kind 0 delivers the outcome of payload's future to the callback in target. When the
            // future is a Settleable holding a Failure, its exception goes straight to onFailure
            // without the result call below.
            ResultCallback futureCallback = ((ResultCallback) target);
            Future future = ((Future) payload);
            if (future instanceof FailureAccess)
            {
                BaseFuture baseFuture = (BaseFuture) (FailureAccess) future;
                Throwable failure = null;
                if (baseFuture instanceof Settleable)
                {
                    Object value = baseFuture.value;
                    if (value instanceof Failure)
                    {
                        failure = ((Failure) value).exception;
                    }
                }
                if (failure != null)
                {
                    futureCallback.onFailure(failure);
                    return;
                }
            }
            Object result;
            try
            {
                // An ExecutionException is unwrapped to its cause, while RuntimeExceptions and
                // Errors are passed on as they are; onSuccess runs only when this call returns
                // normally.
                result = android.support.v4.media.session.a_2.H((Task) future);
            } catch (ExecutionException e)
            {
                futureCallback.onFailure(e.getCause());
                return;
            }
            catch (RuntimeException | Error e)
            {
                futureCallback.onFailure(e);
                return;
            }
            futureCallback.onSuccess(result);
            break;
        }
        // Kind 1 records target as the owner of the callbacks in payload.
        case 1:
            ((Callbacks) payload).owner = target;
            break;
        // Kind 2 detaches the lifecycle callbacks in target from the application in payload.
        case 2:
            final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = ((Callbacks) target);
            final Application application = ((Application) payload);
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            break;
        // Kind 3 calls the stop method held by Recreator through reflection, using the
        // three-argument form when performStopMethod is set and the two-argument legacy form
        // otherwise.
        case 3:
        {final Object activityRecreator = payload;
        RuntimeException runtimeException;
        try
        {
            Method method = Recreator.performStopMethod;
            Object activity = target;
            if (method != null)
            {
                method.invoke(activityRecreator, activity, Boolean.FALSE, "AppCompat recreation");
            } else
            {
                Recreator.performStopLegacy.invoke(activityRecreator, activity, Boolean.FALSE);
            }
            return;
        } catch (RuntimeException e)
        {
            runtimeException = e;
        } catch (Throwable t)
        {
            // Any Throwable other than a RuntimeException from the reflective call is only logged.
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
            return;
        }
        // A caught RuntimeException is rethrown only when its class is exactly RuntimeException
        // and its message starts with Unable to stop; subclasses and other messages are dropped.
        if (runtimeException.getClass() == RuntimeException.class)
        {
            if (runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop"))
            {
                throw runtimeException;
            }
        }}
        break;
        case 4:
        {
            // Kind 4 reposts itself for the next animation frame for as long as the drag helper
            // reports a drag, so it keeps polling until the drag ends and then stops.
            DragHelper viewDragHelper = ((SwipeDismissBehavior) target).a;
            if (viewDragHelper != null && viewDragHelper.isDragging())
            {
                WeakHashMap viewRegistry = ViewSupport.viewRegistry;
                ((View) payload).postOnAnimation(this);
            }
            break;
        }
        // Kinds 5 and 6 both hand work to a dispatcher, but kind 6 keeps the dispatcher in payload
        // and the work in target, the reverse of kind 5.
        case 5:
            ((Dispatcher) target).enqueue(((Job) payload));
            break;
        case 6:
            ((Dispatcher) payload).submit(((PendingWork) target));
            break;
        case 7:
        {
            // Kind 7 logs the work id, then passes the item to the scheduler's store.
            WorkItem workSpec = ((WorkItem) payload);
            Scheduler scheduler = ((Scheduler) target);
            androidx.work.Logger.get().debug(Scheduler.TAG, Strings.concat("Scheduling work ", workSpec.id));
            scheduler.store.schedule(workSpec);
            break;
        }
        case 8:
        {
            // Kind 8 passes the typeface in target to the font callback, and skips the call when
            // the holder has none.
            FontCallback callback = (FontCallback) ((CallbackHolder) payload).callback;
            if (callback != null)
            {
                callback.onFontRetrieved(((android.graphics.Typeface) target));
            }
            break;
        }
        // Kind 9 feeds target to the sink in payload.
        case 9:
            ((Sink) payload).accept(target);
            break;
        case 10:
        {
            // Runs the following tasks too; after 16 of them the thread goes back
            // to the dispatcher whenever it asks for a dispatch.
            int count = 0;
            // For example, with 20 tasks waiting, tasks 1 to 16 run without a check; from then on
            // hasPending is asked before each further task, and a true answer hands this runner,
            // whose payload already holds the next unrun task, back through dispatch.
            Worker worker;
            Job dispatcher;
            while (true)
            {
                try
                {
                    ((Runnable) payload).run();
                } catch (Throwable e)
                {
                    // A task's failure is reported and does not stop the remaining tasks.
                    Errors.report(e, Threads.fallback);
                }
                worker = (Worker) target;
                Runnable next = worker.next();
                if (next == null)
                {
                    // Once the worker has no next task, the loop ends without involving the
                    // dispatcher.
                    return;
                }
                payload = next;
                if (++count < 16)
                {
                    continue;
                }
                dispatcher = worker.dispatcher;
                if (dispatcher.hasPending())
                {
                    break;
                }
            }
            dispatcher.dispatch(worker, this);
            break;
        }
        case 11:
        {
            // Kind 11 reads the tracker's current state again for each controller, stores it as
            // that controller's current value, then notifies it with its own callback.
            List<Controller> list = ((List<Controller>) payload);
            for (Controller listener : list)
            {
                Object value = listener.currentValue = ((Tracker) target).currentState;
                listener.onValueChanged(listener.callback, value);
            }
            break;
        }
        case 12:
        {
            // Kind 12 runs target and then, in finally, schedules the queue's next task, so the
            // queue keeps moving even when a task throws; the exception still propagates.
            SerialQueue serialQueue = (SerialQueue) payload;
            try {
                ((Runnable) target).run();
            } finally {
                serialQueue.scheduleNext();
            }
            break;
        }
        case 13:
            try
            {
                // Kind 13 lowers the thread to Android's background priority (10) before running
                // payload; the priority stays on the thread afterwards.
                android.os.Process.setThreadPriority(10);
            } catch (Throwable e)
            {
                // The task runs even if the priority cannot be changed.
            }
            ((Runnable) payload).run();
            break;
        case 14:
            // Kind 14 settles the worker's future with a retry result when constraints are unmet,
            // and otherwise chains it to the task in payload. Reading the flag and settling under
            // the same lock keeps the two consistent with other code holding it.
            synchronized (((ConstraintTrackingWorker) target).lock)
            {
                if (((ConstraintTrackingWorker) target).areConstraintsUnmet)
                {
                    ((ConstraintTrackingWorker) target).future.set(new androidx.work.RetryResult());
                } else
                {
                    ((ConstraintTrackingWorker) target).future.setFuture((Task) payload);
                }
            }
            break;
        case 15:
        {
            // Kind 15 uses the first child when the view is a FrameLayout with children, and the
            // view itself otherwise.
            View view = (View) payload;
            FrameLayout frameLayout;
            if (view instanceof FrameLayout)
            {frameLayout = (FrameLayout) view;
            } else
            {frameLayout = null;
            }
            if (frameLayout != null)
            {
                View child = SequencesKt.firstOrNull(ViewGroupKt.getChildren(frameLayout));
                if (child != null)
                {
                    view = child;
                }
            }
            // Announce focus and move the accessibility focus onto the view.
            view.sendAccessibilityEvent(8);
            view.performAccessibilityAction(64, null);
            view.sendAccessibilityEvent(32768);
            break;
        }
        // Kind 16 puts the item on a blocking queue; if the put is interrupted, the item is not
        // queued and the interrupt flag is set again for the caller.
        case 16:
            try
            {
                ((Queue) target).queue.put(((QueuedItem) payload));
            } catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
            break;
        case 17:
        {
            // Kinds 17, 18 and 19 report a failed ad load. Each first removes the request's key
            // from its pending map, then builds an AdError from the LoadError, using Tapjoy
            // request failed. when the message is null, logs it and passes it to the load
            // callback.
            TapjoyAdapter.f.remove((((TapjoyAdapter) ((RequestState) target).adapter).c));
            final LoadError loadError = ((LoadError) payload);
            final String message = loadError.message;
            final AdError adError = new AdError(loadError.code,
                    message == null ? "Tapjoy request failed." : message, "com.tapjoy");
            Log.e("TapjoyMediationAdapter", adError.getMessage());
            final TapjoyAdapter tapjoyAdapter = ((TapjoyAdapter) ((RequestState) target).adapter);
            tapjoyAdapter.e.onAdFailedToLoad(tapjoyAdapter, adError);
            break;
        }
        case 18:
        {
            PlacementRequest request = (PlacementRequest) target;
            AdLoader.pendingLoads.remove(request.key);
            LoadError loadError = (LoadError) payload;
            String message = loadError.message;
            AdError adError = new AdError(loadError.code,
                    message == null ? "Tapjoy request failed." : message, "com.tapjoy");
            Log.e("TapjoyMediationAdapter", adError.getMessage());
            MediationAdLoadCallback callback = request.loader.callback;
            if (callback != null)
            {
                callback.onFailure(adError);
            }
            break;
        }
        case 19:
        {
            RtbAdapter.requests.remove((((RtbAdapter) ((RequestState) target).adapter).requestKey));
            LoadError loadError = ((LoadError) payload);
            String message = loadError.message;
            AdError adError = new AdError(loadError.code,
                    message == null ? "Tapjoy request failed." : message, "com.tapjoy");
            Log.e("TapjoyRTB Interstitial", adError.getMessage());
            ((RtbAdapter) ((RequestState) target).adapter).loadCallback.onFailure(adError);
            break;
        }
        case 20:
        {
            // Kind 20 runs payload and sends any Throwable to the wrapper's handler. With
            // strictMode set, network access on this thread kills the process; the policy replaces
            // the thread's previous one and stays after the task.
            Wrapper wrapper = ((Wrapper) target);
            if (wrapper.strictMode)
            {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                        .detectNetwork()
                        .penaltyDeath()
                        .build());
            }
            try
            {
                ((Runnable) payload).run();
            } catch (Throwable e)
            {
                wrapper.handler.handle(e);
            }
            break;
        }
        case 21:
            runWorker();
            break;
        // Kind 22 empties the tracked list.
        case 22:
            ((ArrayList) ((ListHolder) target).items).clear();
            break;
        // Kind 23 hands the bundle to the bridge listener's onMessageChannelReady.
        case 23:
            ((ChannelBridge) target).listener.onMessageChannelReady(((Bundle) payload));
            break;
        case 24:
        {
            // Kind 24 loads target into the web view and does nothing when payload is null. A
            // javascript: prefix is removed and the rest is evaluated as script, while any other
            // string is loaded as a URL; failures of either call are logged, not thrown.
            WebView webView = (WebView) payload;
            if (webView != null)
            {
                if (((String) target).startsWith("javascript:"))
                {
                    try
                    {
                        String script = ((String) target).replaceFirst("javascript:", "");
                        target = script;
                        webView.evaluateJavascript(script, null);
                    } catch (Exception e)
                    {
                        Logs.error("TJWebViewJSInterface", new LoadError(1,
                                "Exception in evaluateJavascript. Device not supported. " + e.toString(), 1));
                    }
                } else
                {
                    try
                    {
                        webView.loadUrl((String) target);
                    } catch (Exception e)
                    {
                        Logs.error("TJWebViewJSInterface", new LoadError(1,
                                "Exception in loadUrl. Device not supported. " + e.toString(), 1));
                    }
                }
            }
            break;
        }
        case 25:
        {
            // Kind 25 fetches the current Application through the non-public ActivityThread class
            // by reflection. countDown sits in finally, so a thread waiting on the latch is
            // released even when the lookup fails, and application is then left unchanged.
            CountDownLatch latch = (CountDownLatch) payload;
            try
            {
                ((ActivityTracker) target).application =
                        (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication")
                            .invoke(null);
            } catch (Exception ex)
            {
                Logs.log("Tapjoy.ActivityTracker", Log.getStackTraceString(ex), 5);
            } finally
            {
                latch.countDown();
            }
            break;
        }
        // Kind 26 starts the intent from the launcher's context.
        case 26:
            ((Launcher) target).context.startActivity(((Intent) payload));
            break;
        // Kind 27 notifies the placement listener through notifyPlacementListener.
        case 27:
            notifyPlacementListener();
            break;
        default:
        {
            // Every kind without its own case lands here and is treated as a finished draw
            // tracker: the flags are marked initialized, the tracker is marked done, its draw
            // listener in payload is removed and its pending list is cleared.
            Flags flags = Flags.getInstance();
            Tracing.verify();
            flags.initialized.set(true);
            ((DrawTracker) target).state.done = true;
            View view = ((DrawTracker) target).view;
            ViewTreeObserver.OnDrawListener drawListener = (ViewTreeObserver.OnDrawListener) payload;
            view.getViewTreeObserver().removeOnDrawListener(drawListener);
            ((DrawTracker) target).state.pending.clear();
            break;
        }
        }
    }

    @Override
    public String toString()
    {
        // Only kinds 0 and 21 get their own description; every other kind uses Object.toString.
        switch (this.kind)
        {
        case 0:
            // Kind 0 appends a node holding the callback at the builder's tail and moves tail to
            // it.
            DescriptionBuilder listeners =
                new DescriptionBuilder(TaskRunner.class.getSimpleName());
            Node node = new Node(21);
            ((Node) listeners.tail).next = node;
            listeners.tail = node;
            node.value = (ResultCallback) target;
            return listeners.toString();
        case 21:
            Runnable runnable1 = ((Runnable) payload);
            StringBuilder sb = new StringBuilder();
            // A non-null payload means a task is running right now. Otherwise the executor's state
            // code is shown, with 1 to 4 mapped to names and any other value printed as null.
            if (runnable1 != null) {
                sb.append("SequentialExecutorWorker{running=");
                sb.append(runnable1);
                sb.append("}");
            } else {
                sb.append("SequentialExecutorWorker");
                sb.append("{");
                int workerRunCount = ((OrderedExecutor) target).state;
                String iteratorState = "null";
                if (workerRunCount == 1) {
                    iteratorState = "IDLE";
                } else if (workerRunCount == 2) {
                    iteratorState = "QUEUING";
                } else if (workerRunCount == 3) {
                    iteratorState = "QUEUED";
                } else if (workerRunCount == 4) {
                    iteratorState = "RUNNING";
                }
                sb.append("state=");
                sb.append(iteratorState);
                sb.append("}");
            }
            return sb.toString();
        default:
            return super.toString();
        }
    }
}
