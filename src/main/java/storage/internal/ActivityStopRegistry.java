/*
 * Runs cleanup actions when an activity stops. Each Subscription ties together a key, an activity
 * and a cleanup Runnable. A per-activity StorageOnStopCallback, attached through a lifecycle
 * fragment, keeps a list of subscriptions; on onStop it runs each cleanup and then calls the
 * shared registry with that subscription's key. removeSubscription looks the key up in the
 * registry map and removes the matching entry from that activity's callback list.
 */
package storage.internal;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import lifecycle.LifecycleFragmentImpl;
import lifecycle.SupportLifecycleFragmentImpl;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.Preconditions;

public class ActivityStopRegistry {
   /**
    * The single shared registry that onStop calls back into.
    */
   public static final ActivityStopRegistry instance = new ActivityStopRegistry();
   public final Map<Object, ActivityStopRegistry.Subscription> subscriptions = new HashMap();
   public final Object lock = new Object();

   /**
    * Takes the registry lock and then the list lock. onStop copies and clears its list and
    * releases the list lock before calling here, so that order is never inverted. An unknown key
    * does nothing.
    */
   public void removeSubscription(Object key) {
      synchronized(this.lock) {
         ActivityStopRegistry.Subscription subscription = this.subscriptions.get(key);
         if (subscription != null) {
            // getInstance may attach a lifecycle fragment and register a new callback if the
            // activity has none yet.
            ActivityStopRegistry.StorageOnStopCallback callback = ActivityStopRegistry.StorageOnStopCallback.getInstance(subscription.activity);
            synchronized(callback.subscriptions) {
               // Removal relies on Subscription.equals, so key, cleanup and activity must all
               // match the stored entry.
               callback.subscriptions.remove(subscription);
            }
         }
      }
   }

   public static class StorageOnStopCallback extends LifecycleCallback {
      public final List<ActivityStopRegistry.Subscription> subscriptions = new ArrayList();

      /**
       * Returns the callback registered under the name StorageOnStopCallback on the activity's
       * lifecycle fragment, creating one if it is absent; the constructor registers the new
       * instance, so later calls find it.
       */
      public static ActivityStopRegistry.StorageOnStopCallback getInstance(Activity activity) {
         Preconditions.checkNotNull(activity, "Activity must not be null");
         // Reuse the lifecycle fragment attached to the activity, adding one if it is missing or being removed.
         LifecycleFragment fragment;
         if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity)activity;
            // Fragments are cached weakly per activity, so a missing or collected entry falls
            // through to a fragment-manager lookup by tag.
            WeakHashMap fragments = SupportLifecycleFragmentImpl.fragmentsByActivity;
            WeakReference reference = (WeakReference)fragments.get(fragmentActivity);
            if (reference == null || (fragment = (SupportLifecycleFragmentImpl)reference.get()) == null) {
               SupportLifecycleFragmentImpl supportFragment;
               try {
                  supportFragment = (SupportLifecycleFragmentImpl)fragmentActivity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                  fragment = supportFragment;
               } catch (ClassCastException e) {
                  // A fragment of another type under this tag is reported as an error rather than
                  // replaced.
                  throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
               }

               if (fragment == null || supportFragment.isRemoving()) {
                  supportFragment = new SupportLifecycleFragmentImpl();
                  fragment = supportFragment;
                  FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                  androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                  transaction.e(0, supportFragment, "SupportLifecycleFragmentImpl", 1);
                  transaction.h();
               }

               fragments.put(fragmentActivity, new WeakReference<>(fragment));
            }
         } else {
            WeakHashMap fragments = LifecycleFragmentImpl.fragmentsByActivity;
            WeakReference reference = (WeakReference)fragments.get(activity);
            if (reference == null || (fragment = (LifecycleFragmentImpl)reference.get()) == null) {
               LifecycleFragmentImpl platformFragment;
               try {
                  platformFragment = (LifecycleFragmentImpl)activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                  fragment = platformFragment;
               } catch (ClassCastException e) {
                  throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
               }

               if (fragment == null || platformFragment.isRemoving()) {
                  platformFragment = new LifecycleFragmentImpl();
                  fragment = platformFragment;
                  // commitAllowingStateLoss lets the add go ahead even after the activity's state
                  // has been saved.
                  activity.getFragmentManager().beginTransaction().add(platformFragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
               }

               fragments.put(activity, new WeakReference<>(fragment));
            }
         }

         ActivityStopRegistry.StorageOnStopCallback callback = fragment.getCallbackOrNull("StorageOnStopCallback", ActivityStopRegistry.StorageOnStopCallback.class);
         return callback == null ? new ActivityStopRegistry.StorageOnStopCallback(fragment) : callback;
      }

      // Runs the cleanup of every pending subscription and unregisters it.
      @Override
      public void onStop() {
         ArrayList<ActivityStopRegistry.Subscription> pending;
         synchronized(this.subscriptions) {
            // Copying and clearing under the lock lets the cleanups run without holding it, so a
            // cleanup that reaches this list through removeSubscription cannot deadlock or hit a
            // concurrent modification.
            pending = new ArrayList(this.subscriptions);
            this.subscriptions.clear();
         }

         for (ActivityStopRegistry.Subscription subscription : pending) {
            if (subscription != null) {
               Log.d("StorageOnStopCallback", "removing subscription from activity.");
               subscription.cleanup.run();
               ActivityStopRegistry.instance.removeSubscription(subscription.key);
            }
         }
      }

      public StorageOnStopCallback(LifecycleFragment fragment) {
         super(fragment);
         fragment.addCallback("StorageOnStopCallback", this);
      }
   }

   /**
    * hashCode uses only the key, while equals also requires the same cleanup and activity by
    * reference; this stays consistent because equal subscriptions have equal keys. The key must be
    * non-null for either method to work.
    */
   public static class Subscription {
      public Activity activity;
      public Runnable cleanup;
      public Object key;

      @Override
      public boolean equals(Object other) {
         boolean isSubscription = other instanceof ActivityStopRegistry.Subscription;
         boolean result = false;
         if (!isSubscription) {
            return false;
         } else {
            ActivityStopRegistry.Subscription subscription = (ActivityStopRegistry.Subscription)other;
            if (subscription.key.equals(this.key) && subscription.cleanup == this.cleanup && subscription.activity == this.activity) {
               result = true;
            }

            return result;
         }
      }

      @Override
      public int hashCode() {
         return this.key.hashCode();
      }
   }
}
