/*
 * Runs one of many unrelated jobs, chosen by kind, an integer fixed at construction, against
 * target, which each branch casts to the type it needs. A caller posts or executes the runner, and
 * run performs that kind's work once: settling a bottom sheet, fetching ads after a backoff,
 * delegating a constrained worker, draining task queues, pruning a media cache, ending a session,
 * or refreshing invalidated tables. The target's type must match the kind, or the cast throws
 * ClassCastException. Some branches repost or re-execute this same runner, so one instance may run
 * many times.
 */
package app.tasks

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s0_2
import androidx.core.widget.h_2
import androidx.lifecycle.D_2
import androidx.viewpager.widget.j_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.FailureResult
import androidx.work.Logger
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.tapjoy.TJAdUnitActivity
import com.tapjoy.TJWebViewActivity
import control.AdController
import app.ads.holders.ResourceReference
import app.ads.mediation.MediationFetcher
import app.ads.mediation.RealtimeConfigClient
import app.callbacks.TaskCompletion
import app.compare.IndexedComparator
import app.concurrent.CacheDefaults
import app.content.Clock
import app.content.EventBuffer
import app.content.EventDispatcher
import app.content.EventType
import app.content.FadeInListener
import app.content.LogConfig
import app.content.MediaCacheStore
import app.content.PrefetchTracker
import app.content.SdkConfig
import app.content.SdkState
import app.content.SessionStats
import app.continuations.TaskContinuation
import app.drag.DragHelper
import app.drawable.FadingDrawable
import app.events.EventTrigger
import app.events.tasks.ServiceTask
import app.futures.FutureListener
import app.json.JsonUtils
import app.log.TapjoyLog
import app.query.SimpleQuery
import app.resources.ModItemBinding
import app.content.ContentManager
import app.room.ObserverWrapper
import app.serial.SerialQueue
import app.storage.StorageRegistry
import app.sync.SyncTrigger
import app.sync.tasks.SyncTask
import ui.adunit.CloseButton
import app.tapjoy.ConnectNotifier
import app.tapjoy.EventOptimizer
import app.timing.TimedCache
import app.util.Strings
import app.work.WorkManagerAccess
import app.work.constraints.ConstraintChecker
import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

class TaskRunner : Runnable {
  /**
   * Selects the branch in run, so one instance always does the same job.
   */
  val kind: Int
  val target: Any?

  constructor(holder: PrefetchTracker, tag: String) {
    // The tag argument is not stored, and this constructor always yields kind 24.
    target = holder
    kind = 24
  }

  constructor(target: Any?, kind: Int) {
    this.target = target
    this.kind = kind
  }

  /**
   * A String target always yields kind 4, which deletes the file at that path, whatever kind
   * argument is passed.
   */
  constructor(
    kind: Int,
    target: String,
  ) {
    this.target = target
    this.kind = 4
  }

  override fun run() {
    when (kind) {
      0 -> {
        val owner = target as SettleStateTracker
        // posted is cleared first, whatever the outcome below.
        owner.posted = false
        val behavior = owner.behavior as BottomSheetBehavior<*>
        val helper = behavior.M
        // While the helper still has settling to do, the owner keeps driving toward targetState;
        // otherwise targetState goes to behavior.C only when behavior.L is 2.
        val isSettlingInDismissState = helper != null && helper.continueSettling()
        if (isSettlingInDismissState) {
          owner.continueSettlingToState(owner.targetState)
        } else if (behavior.L == 2) {
          behavior.C(owner.targetState)
        }
      }
      1 -> {
        val client = target as RealtimeConfigClient
        if (!client.canConnect()) return
        val config = client.metadata.getBackoffMetadata()
        val now = Date(client.clock.currentTimeMillis())
        if (now.before(config.backoffEndTime)) {
          // Still backing off; retry once the backoff ends.
          client.retryWhenBackoffEnds()
          return
        }

        // Both fetches start at once. whenAllComplete finishes when both tasks finish, whether
        // they succeed or fail, so one failed fetch does not stop the chain.
        val rewardedFetch = (client.fetcher as MediationFetcher).fetchRewarded()
        val interstitialFetch = (client.fetcher as MediationFetcher).fetchInterstitial()
        val allAdsFetched = Tasks.whenAllComplete(rewardedFetch, interstitialFetch)
        // The continuation receives both original tasks to read their outcomes, and the final
        // TaskCompletion runs on client.executor once that continuation has finished.
        val then = allAdsFetched.continueWithTask(client.executor, TaskContinuation(2, client, rewardedFetch, interstitialFetch))
        Tasks.whenAllComplete(then).continueWith(client.executor, TaskCompletion(3, client, then))
      }
      2 -> {
        val db = target as DragHelper
        db.setDragState(0)
      }
      3 -> {
        // Every early exit below sets worker.future before returning: FailureResult for a missing
        // class name, delegate or work spec, and RetryResult for unmet constraints.
        val worker = target as ConstraintTrackingWorker

        val className = worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        // An empty or missing class name leaves nothing to delegate to, so the future completes at
        // once with FailureResult.
        if (TextUtils.isEmpty(className)) {
          Logger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.")
          worker.future.set(FailureResult())
          return
        }

        worker.delegate = worker.workerFactory.createWorkerWithDefaultFallback(
          worker.applicationContext, className, worker.workerParameters
        )
        if (worker.delegate == null) {
          Logger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.")
          worker.future.set(FailureResult())
          return
        }

        val workDatabase = WorkManagerAccess.getInstance(worker.applicationContext).workDatabase

        // The work spec is looked up by this worker's id string; without it the constraints cannot
        // be checked, so the work fails.
        val workSpec = workDatabase.workSpecDao().getWorkSpec(worker.id.toString())
        if (workSpec == null) {
          worker.future.set(FailureResult())
          return
        }

        val constraintsTracker =
          ConstraintChecker(
            worker.applicationContext, worker.taskExecutor, worker
          )

        // The checker gets only this spec, so the next check asks about this worker's id alone.
        constraintsTracker.replace(Collections.singletonList(workSpec))

        // Unmet constraints complete with RetryResult rather than FailureResult, which the log
        // describes as a retry request.
        if (!constraintsTracker.areAllConstraintsMet(worker.id.toString())) {
          Logger.get().debug(
            ConstraintTrackingWorker.TAG, JsonUtils.concat("Constraints not met for delegate ", className, ". Requesting retry.")
          )
          worker.future.set(androidx.work.RetryResult())
          return
        }

        Logger.get().debug(ConstraintTrackingWorker.TAG, Strings.concat("Constraints met for delegate ", className))

        try {
          // The delegate starts here, and a listener receiving innerFuture is attached to run on
          // backgroundExecutor.
          val innerFuture = worker.delegate.startWork()
          innerFuture.addListener(
            FutureListener(worker, innerFuture, 14, false), worker.backgroundExecutor
          )
        } catch (throwable: Throwable) {
          Logger.get().debug(
            ConstraintTrackingWorker.TAG, JsonUtils.concat(
              "Delegated worker ", className, " threw exception in startWork."
            ), throwable
          )
          // Under lock, areConstraintsUnmet selects RetryResult; otherwise the failure ends with
          // FailureResult.
          synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
              Logger.get().debug(
                ConstraintTrackingWorker.TAG, "Constraints were unmet, Retrying."
              )
              worker.future.set(androidx.work.RetryResult())
            } else {
              worker.future.set(FailureResult())
            }
          }
        }
      }
      4 -> {
        StorageRegistry.INSTANCE.get()
        // The delete is attempted only for an existing path; a missing file is skipped, and the
        // boolean result of delete is ignored.
        val file = File(target as String)
        if (file.exists()) {
          file.delete()
        }
      }
      5 -> {
        val trigger = target as SyncTrigger
        // The new task records its queue and is appended to pending. The queue is started only
        // when active is null; with a task already active, the new one waits in the deque.
        val task = SyncTask(trigger.service)
        val mediatorLiveData = trigger.service.queue as SerialQueue
        task.queue = mediatorLiveData
        (mediatorLiveData.pending as ArrayDeque<Any?>).add(task)
        if (mediatorLiveData.active == null) mediatorLiveData.scheduleNext()
      }
      6 -> {
        val owner = target as s0_2
        // owner.m is cleared before drawableStateChanged, so the refresh runs with it null.
        owner.m = null
        owner.drawableStateChanged()
      }
      7 -> {
        val owner = target as SearchAutoComplete
        // The keyboard is shown only while the field holds focus; a repeated post of this runnable
        // is removed after showing.
        if (owner.hasFocus()) {
          val imm = owner.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.showSoftInput(owner, 0)
          owner.removeCallbacks(this)
        }
      }
      8 -> {
        val toolbar = target as Toolbar
        toolbar.showOverflowMenu()
      }
      9 -> {
        val h = target as h_2
        // Runs only while animating. The stop check below clears the flag, which ends the chain of
        // reposts.
        if (!h.animating) return

        // On the first run needsReset resets the timing: startTime and deltaTime become now, and
        // stopTime = -1 means no stop time is set yet.
        if (h.needsReset) {
          h.needsReset = false
          h.scroller.startTime = AnimationUtils.currentAnimationTimeMillis()
          h.scroller.stopTime = -1
          h.scroller.deltaTime = h.scroller.startTime
          h.scroller.stopValue = 0.5f
        }

        // Stops once stopTime is set and more than effectiveRampDown ms have passed since it, or
        // when h.shouldAnimate() reports scrolling impossible.
        if (h.scroller.stopTime > 0 &&
          AnimationUtils.currentAnimationTimeMillis() > h.scroller.stopTime + h.scroller.effectiveRampDown || !h.shouldAnimate()
        ) {
          // animation is over or scrolling is no longer possible
          h.animating = false
          return
        }

        val autoScrollHelper = h.scroller
        val target = h.target
        // A pending cancel sends one synthetic ACTION_CANCEL at (0, 0) to target, so a touch
        // gesture it was tracking ends before scrolling.
        if (h.needsCancel) {
          h.needsCancel = false
          val now = SystemClock.uptimeMillis()
          val e: MotionEvent = MotionEvent.obtain(now, now,
            MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
          target.onTouchEvent(e)
          e.recycle()
        }

        // deltaTime stays 0 until the scroll is started, and the delta below needs a previous frame
        // time.
        if (autoScrollHelper.deltaTime == 0L) {
          throw RuntimeException("Cannot compute scroll delta before calling start()")
        }

        val time = AnimationUtils.currentAnimationTimeMillis()
        // getValueAt maps the current time to the t used below. delta is the time since the
        // previous frame, and deltaTime then moves to now for the next frame.
        val timeIntoAnimation = autoScrollHelper.getValueAt(time)
        val delta = time - autoScrollHelper.deltaTime
        autoScrollHelper.deltaTime = time

        // The factor 4t - 4t² is 0.75 at t = 0.25 and 1 at t = 0.5; with delta 16 ms and
        // targetVelocityY = 2, the list scrolls 24 px.
        val scrollDelta = (delta * (timeIntoAnimation * 4f + -4f * timeIntoAnimation * timeIntoAnimation) * autoScrollHelper.targetVelocityY).toInt()
        h.targetList.scrollListBy(scrollDelta)

        // Reposts itself each animation frame until the stop check above clears animating.
        target.postOnAnimation(this)
      }
      10 -> {
        // The pending value is read and reset to NOT_SET as one step under dataLock, so no other
        // holder of that lock can interleave. setValue then runs outside the lock.
        val liveData = target as D_2<Any?>
        val data: Any?
        synchronized(liveData.dataLock) {
          data = liveData.pendingData
          liveData.pendingData = D_2.NOT_SET
        }
        liveData.setValue(data)
      }
      11 -> {
        val pager = target as j_2
        // Scroll state returns to 0 before populate is called.
        pager.setScrollState(0)
        pager.populate()
      }
      12 -> {
        val service = target as CacheDefaults
        // Takes tasks from service one at a time under its lock until awaitTaskToRun returns null,
        // which ends the loop.
        while (true) {
          val next = synchronized(service) {
            service.awaitTaskToRun()
          } ?: break
          val queue = next.queue!!
          // Timing is measured only when FINE logging is on; otherwise startNanos stays -1 and is
          // never read.
          val start = CacheDefaults.logger.isLoggable(Level.FINE)
          val startNanos = if (start) System.nanoTime() else -1L
          if (start) {
            com.bumptech.glide.c_2.log(next, queue, "starting")
          }
          try {
            CacheDefaults.runTask(service, next)
          } catch (throwable: Throwable) {
            try {
              (service.backend.executor as ThreadPoolExecutor).execute(this)
              throw throwable
            } finally {
              if (start) {
                com.bumptech.glide.c_2.log(
                  next, queue,
                  "failed a run in " + com.bumptech.glide.c_2.formatDuration(System.nanoTime() - startNanos)
                )
              }
            }
          }
          if (start) {
            com.bumptech.glide.c_2.log(
              next, queue,
              "finished run in " + com.bumptech.glide.c_2.formatDuration(System.nanoTime() - startNanos)
            )
          }
        }
      }
      13 -> {
        val managerHolder = target as com.bumptech.glide.m_2
        // Registers the holder as a listener on its own lifecycle.
        managerHolder.lifecycle.addListener(managerHolder)
      }
      14 -> {
        val layout = target as TextInputLayout
        val iconView = layout.d.h
        // jumpDrawablesToCurrentState follows the click so the icon's drawables show their end
        // state without a transition.
        iconView.performClick()
        iconView.jumpDrawablesToCurrentState()
      }
      15 -> {
        val drawable = target as FadingDrawable
        drawable.animate(true)
        // invalidateSelf requests a redraw so the started animation becomes visible.
        drawable.invalidateSelf()
      }
      16 -> {
        val pair = target as ModItemBinding
        while (true) {
          try {
            // remove blocks until a reference is enqueued, so this loop occupies its thread and
            // cleans each ResourceReference in turn.
            val reference = (pair.referenceQueue as ReferenceQueue<*>).remove()
            pair.cleanupReference(reference as ResourceReference)
          } catch (e: InterruptedException) {
            // An interrupt ends the cleanup thread.
            Thread.currentThread().interrupt()
            return
          }
        }
      }
      17 -> {
        val trigger = target as EventTrigger
        val task = ServiceTask(trigger.service)
        val mediatorLiveData = trigger.service.queue as AdController

        task.queue = mediatorLiveData
        (mediatorLiveData.second as ArrayDeque<Any?>).add(task)
        if (mediatorLiveData.third == null) mediatorLiveData.scheduleNext()
      }
      18 -> {
        val notifier = target as ConnectNotifier
        // Passes the status read from SdkState at run time to the listener.
        notifier.listener.onStatus(SdkState.instance.status)
      }

      19 -> {
        val tJAdUnitActivity = target as TJAdUnitActivity
        // If content still has not answered when this delayed check runs, the ad activity closes
        // itself.
        if (tJAdUnitActivity.g.f.e) {
          TapjoyLog.log("TJAdUnitActivity", "Did not receive callback from content. Closing ad.", 3)
          tJAdUnitActivity.finish()
        }
      }
      20 -> {
        try {
          EventOptimizer.instance = EventOptimizer(target as Context)
        } catch (e: Exception) {
          TapjoyLog.log("TJEventOptimizer", e.message, 5)
        }
        // countDown sits outside the try, so threads waiting on initLatch are released even when
        // the optimizer's constructor throws.
        EventOptimizer.initLatch.countDown()
      }

      21 -> {
        val tJWebViewActivity = target as TJWebViewActivity
        val adUnitJsBridge = tJWebViewActivity.h
        // A null bridge leaves the activity open; only a bridge still awaiting its callback causes
        // the close.
        if (adUnitJsBridge != null && adUnitJsBridge.awaitingCallback) {
          TapjoyLog.log("TJWebViewActivity", "Did not receive callback from content. Closing ad.", 3)
          tJWebViewActivity.finish()
        }
      }
      22 -> {
        val store = target as MediaCacheStore
        // Without a context there is no cache directory, so nothing is done.
        if (store.context == null) return
        // The whole sync holds the store's lock, so the folder, both preference sets and the files
        // on disk are reconciled without another synchronized caller in between.
        synchronized(store) {
          val now = Clock.currentTime()
          // The folder is created lazily under cacheDir, and a plain file at that path is deleted
          // so mkdirs can create the directory.
          if (store.cacheFolder == null) {
            store.cacheFolder = File(store.context.cacheDir, "tapjoy_mm_cache")
          }
          if (!store.cacheFolder!!.isDirectory) {
            store.cacheFolder!!.delete()
          }
          if (!store.cacheFolder!!.exists()) {
            store.cacheFolder!!.mkdirs()
          }
          // dirtyFiles starts as every file on disk, keyed by name. Names that remain as unexpired
          // entries are taken out, and every file still listed is deleted.
          val dirtyFiles = HashMap<String, File>()
          val storeFiles = store.cacheFolder!!.listFiles()
          if (storeFiles != null) {
            for (i in storeFiles.indices) {
              val f = storeFiles[i]
              dirtyFiles[f.name] = f
            }
          }
          val editor = store.expiryPrefs.edit()
          val cacheEditor = store.cachePrefs.edit()
          // Sync the shared preferences with cached files
          val files = HashMap(store.expiryPrefs.all)
          val caches = HashMap(store.cachePrefs.all)
          var putOrRemoved = false
          // First remove stale timestamps from either file or cache
          val fileIt = files.entries.iterator()
          while (fileIt.hasNext()) {
            val name = fileIt.next().key
            if (!caches.containsKey(name)) {
              fileIt.remove()
              editor.remove(name)
              putOrRemoved = true
            }
          }
          val ckeyIt = caches.entries.iterator()
          while (ckeyIt.hasNext()) {
            val name = ckeyIt.next().key
            if (!files.containsKey(name)) {
              ckeyIt.remove()
              cacheEditor.remove(name)
              putOrRemoved = true
            }
          }
          // Next remove expired entries
          val nameIt = files.entries.iterator()
          while (nameIt.hasNext()) {
            val entry = nameIt.next()
            val name = entry.key
            val timestamp = entry.value as Long
            if (timestamp < now) {
              nameIt.remove()
              editor.remove(name)
              cacheEditor.remove(name)
              putOrRemoved = true
            } else {
              dirtyFiles.remove(name)
            }
          }
          val dirtyIt = dirtyFiles.entries.iterator()
          while (dirtyIt.hasNext()) {
            dirtyIt.next().value.delete()
          }
          // At most 30 entries are kept. With 33 entries, overflowCount is 3, and the first three
          // names in IndexedComparator(5) order lose both preference entries and their files.
          var overflowCount = files.size - 30
          if (overflowCount > 0) {
            putOrRemoved = true
            val vec = LinkedList<MutableMap.MutableEntry<String, Any?>>(files.entries)
            Collections.sort(vec, IndexedComparator(5))
            val overflowIt = vec.iterator()
            while (overflowCount > 0 && overflowIt.hasNext()) {
              val name = overflowIt.next().key
              editor.remove(name)
              cacheEditor.remove(name)
              if (store.cacheFolder == null) {
                store.cacheFolder = File(store.context.cacheDir, "tapjoy_mm_cache")
              }
              if (!store.cacheFolder!!.isDirectory) {
                store.cacheFolder!!.delete()
              }
              if (!store.cacheFolder!!.exists()) {
                store.cacheFolder!!.mkdirs()
              }
              File(store.cacheFolder, name).delete()
              overflowCount--
            }
          }
          // Both editors commit only when something changed, and commit writes synchronously while
          // the store's lock is still held.
          if (putOrRemoved) {
            editor.commit()
            cacheEditor.commit()
          }
        }
      }
      23 -> {
        val adController = target as AdController
        // The flag goes from true to false only once, so a repeated or concurrent run finds it
        // false and returns without ending the session twice.
        if (!(adController.second as AtomicBoolean).compareAndSet(true, false)) return

        if (LogConfig.enabled) Log.println(4, "Tapjoy", "The session ended")
        val timer = adController.first as TimedCache

        // duration is elapsed-realtime milliseconds since startTime: a startTime of 10000 and a
        // current time of 70000 give 60000 ms.
        var duration = SystemClock.elapsedRealtime() - timer.startTime

        val stats = timer.stats as SessionStats
        // The stored total is read, increased by duration, written with apply and mirrored in
        // state under the stats lock, so two updates cannot both start from the same old total.
        synchronized(stats) {
          val total = stats.storage.totalTime.get() + duration
          val preference = stats.storage.totalTime
          (preference.preferences as SharedPreferences).edit().putLong(preference.key as String, total).apply()
          stats.state.totalTime = total
        }

        // The session event carries the duration. startTime goes to 0 after sending, and
        // recordSession stores the same duration under the event's key.
        val session = timer.createEvent(EventType.APP, "session")
        session.duration = duration
        timer.send(session)
        timer.startTime = 0
        (timer.stats as SessionStats).recordSession(session.key, duration)

        // flush pending events
        val counter = timer.dispatcher as EventDispatcher
        // With a sender, a dispatch is forced when nothing is pending. The thread then waits up to
        // 300 ms while the buffer reports pending, stopping early on interrupt.
        if (counter.sender != null) {
          val connectionAvailable = (counter.buffer as EventBuffer).isPending()

          if (!connectionAvailable) counter.dispatch(true)

          val timeout = 300
          val end = SystemClock.elapsedRealtime() + timeout

          while ((counter.buffer as EventBuffer).isPending() && end - SystemClock.elapsedRealtime() > 0) {
            try {
              Thread.sleep(0)
            } catch (e: InterruptedException) {
              break
            }
          }
        }
        (counter.buffer as EventBuffer).flush()
        // The buffer is flushed whether or not a sender exists, and observers are notified
        // afterwards.
        SdkConfig.observers.notifyObservers()
      }

      24 -> {
        target as PrefetchTracker
      }
      25 -> {
        // MARK: Close button alpha
        val owner = target as CloseButton
        // The button fades to full opacity over 500 ms, and the listener is given this runner.
        owner.animate().alpha(1f).setDuration(500).setListener(FadeInListener(this))
      }
      else -> {
        // Every kind not matched above, including values beyond 25, is treated as a ContentManager
        // refresh.
        val observer = target as ContentManager
        var tablesToSync: MutableSet<Int>? = null

        // The read lock on closeLock is held across the check and the read, and finally releases
        // it on every exit, including the early returns.
        val lock = observer.database.closeLock.readLock()
        try {
          lock.lock()
          if (!observer.ensureInitialized()) {
            return
          }

          // pendingRefresh is consumed atomically, so several queued runs do one refresh per
          // request. An open transaction on the writable database then skips the refresh.
          if (!observer.pendingRefresh.compareAndSet(true, false)) {
            return
          }
          if ((observer.database.openHelper.getWritableDatabase().database as SQLiteDatabase).inTransaction()) {
            return
          }
          // With write-ahead logging, the read and cleanup run inside their own transaction, which
          // is marked successful only when fetchInvalidatedTableIds returns without throwing.
          if (observer.database.writeAheadLogging) {
            val db = observer.database.openHelper.getWritableDatabase()
            db.beginTransaction()
            try {
              tablesToSync = fetchInvalidatedTableIds()
              db.setTransactionSuccessful()
            } finally {
              db.endTransaction()
            }
          } else {
            tablesToSync = fetchInvalidatedTableIds()
          }
        } catch (throwable: IllegalStateException) {
          Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", throwable)
        } catch (throwable: SQLiteException) {
          Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", throwable)
        } finally {
          lock.unlock()
        }

        // Observers are told the invalidated ids while observerMap is locked, and each wrapper
        // receives the same set.
        if (!tablesToSync.isNullOrEmpty()) {
          synchronized(observer.observerMap) {
            for ((_, wrapper) in observer.observerMap) {
              (wrapper as ObserverWrapper).notifyByTableInvalidStatus(tablesToSync!!)
            }
          }
        }
      }
    }
  }

  /**
   * Collects the first column of every row with invalidated = 1 into a set, where duplicate ids
   * collapse, and closes the cursor even if reading throws. cleanupStatement runs only when at
   * least one id was found, so an empty result writes nothing.
   */
  fun fetchInvalidatedTableIds(): HashSet<Int> {
    val invalidatedTableIds: HashSet<Int> = HashSet<Int>()
    var cursor: Cursor = (target as ContentManager).database.query(
      SimpleQuery(
        "SELECT * FROM room_table_modification_log WHERE invalidated = 1;",
        2
      )
    )
    try {
      while (cursor.moveToNext()) {
        val tableId = cursor.getInt(0)
        invalidatedTableIds.add(tableId)
      }
    } finally {
      cursor.close()
    }
    if (!invalidatedTableIds.isEmpty()) {
      (target as ContentManager).cleanupStatement.executeUpdateDelete()
    }
    return invalidatedTableIds
  }
}
