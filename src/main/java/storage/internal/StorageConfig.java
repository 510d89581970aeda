/*
 * Holds the context, auth provider and token provider used by storage operations. It also keeps
 * shared static helpers: one Random, an l_2 instance, and a Clock that defaults to
 * DefaultClock.instance.
 */
package storage.internal;

import android.content.Context;

import androidx.emoji2.text.l_2;

import com.google.android.gms.common.util.Clock;
import com.google.firebase.auth.internal.InternalAuthProvider;

import time.DefaultClock;
import token.TokenProvider;

import java.util.Random;

public class StorageConfig {
   public static final Random random = new Random();
   public static l_2 emojiCompat = new l_2();
   public static Clock delayPolicy = DefaultClock.instance;
   public final TokenProvider tokenProvider;
   public final InternalAuthProvider authProvider;
   public final Context context;
   /**
    * Declared volatile so that a change made on one thread is seen by readers on other threads; it
    * starts as false.
    */
   public volatile boolean ready = false;

   public StorageConfig(Context context, InternalAuthProvider authProvider, TokenProvider tokenProvider, long timeoutMillis) {
      this.context = context;
      this.authProvider = authProvider;
      this.tokenProvider = tokenProvider;
   }
}
