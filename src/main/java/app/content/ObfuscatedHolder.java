/*
 * Holds a host and an executor, and wraps string work into task objects that it submits to that
 * executor; the content callbacks do nothing here. The executor is chosen once, at construction,
 * from the calling thread. A thread with its own looper gets a handler on that looper. The main
 * looper gets the shared main handler. A thread without a looper reuses the shared executor only
 * when it is the remembered thread; otherwise it gets a new executor on the main handler.
 */
package app.content;

import android.os.Handler;
import android.os.Looper;

import app.executor.HandlerExecutor;
import app.fetch.FetchTask;
import app.host.Host;
import app.listener.ListenerTask;
import app.request.ResponseTask;
import app.task.TaskRunner;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ObfuscatedHolder {
   public final Host host;
   public final TaskSubmitter submitter;

   public static final Sentinel MARKER = new Sentinel();

   public void submitNotify(String value) {
      TaskRunner task = new TaskRunner(this, value, 27, false);
      this.submitter.submit(task);
   }

   public void submitFetch(String value) {
      FetchTask task = new FetchTask(this, value);
      this.submitter.submit(task);
   }

   public void submitRequest(String first, String second, Listener listener) {
      ResponseTask task = new ResponseTask(this, first, second, listener, 3);
      this.submitter.submit(task);
   }

   public void submitListenerTask(String value, Listener listener) {
      ListenerTask task = new ListenerTask(this, value, listener);
      this.submitter.submit(task);
   }

   public void onContentShown(String placementName) {
   }

   public void onContentFailed(String placementName, ContentInfo info, Object error) {
   }

   public void onContentDismiss(String placementName, ContentInfo info, Object data) {
   }

   /**
    * Leaves host and submitter null, so any submit method called on this instance throws
    * NullPointerException.
    */
   public ObfuscatedHolder() {
      this.host = null;
      this.submitter = null;
   }

   public ObfuscatedHolder(Host host) {
      this.host = host;
      Looper looper = Looper.myLooper();
      Handler handler;
      // Looper.myLooper returns null on a thread that never prepared a looper, which sends
      // construction to the fallback branch below.
      if (looper != null) {
         if (looper == Looper.getMainLooper()) {
            handler = BaseSdkComponent.mainHandler();
         } else {
            handler = new Handler(looper);
         }
      } else {
         handler = null;
      }

      if (handler != null) {
         this.submitter = new HandlerExecutor(handler, 6);
         handler.getLooper();
      } else {
         // No looper here: reuse the shared executor only on the thread it remembers
         Thread current = Thread.currentThread();
         Reference rememberedThread = (WeakReference)Objects2.mainThreadHolder.threadRef;
         // A missing or cleared reference yields null, which never equals the current thread, so a
         // new main-handler executor is built.
         if (current == (Thread)(rememberedThread != null ? rememberedThread.get() : null)) {
            this.submitter = Objects2.mainExecutor;
         } else {
            Handler mainHandler = BaseSdkComponent.mainHandler();
            this.submitter = new HandlerExecutor(mainHandler, 6);
         }
      }

   }
}
