/*
 * One class carries several unrelated roles. The constructor picks the kind and decides what the
 * two untyped fields, state and extra, hold, and each method casts them to the types its own role
 * expects, so a method only works on an instance built for that role. Kind 7 keeps two
 * priority-sorted maps of script filters that dispatchEvent runs in ascending key order. Kind 3
 * pairs a key type handler with a primitive class to parse, validate and wrap keys. Kind 0 reports
 * resolved click URLs or errors to a callback. Instances from the three-argument constructor hold
 * things like a marker file name, an SQL string or an event to deliver.
 */
package app.clicks;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import app.core.AdEventListener;
import app.core.AdEventSource;
import app.core.ByteData;
import app.core.CrashFileStore;
import app.core.DatabaseFunction;
import app.core.DatabaseUtil;
import app.core.EventDetails;
import app.core.KeyDataBuilder;
import app.core.KeyDataProto;
import app.core.KeyTypeHandler;
import app.core.ListenerAction;
import app.core.ProtoMessage;
import app.core.ProtoParseException;
import app.core.ResultCallback;
import app.core.ScopeBindings;
import app.core.UrlReportCallback;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.AppLogger;
import app.ads.SortedPairList;

import keys.KeyFactoryHelper;
import listeners.ListenerSource;
import numbers.Conversions;
import script.EventValue;
import script.ScriptFunction;
import script.ScriptNumber;
import script.ScriptScope;
import script.ScriptValue;

public class CryptoHelper implements ListenerAction, DatabaseFunction, ResultCallback {
	public final int kind;

    public Object state;
    
    public Object extra;

    /**
     * Kind 7 gets two empty TreeMaps whose Integer keys set the order in which filters run; any
     * other kind passed here gets a concurrent map and a reference queue instead.
     */
    public CryptoHelper(int kind) {
    	this.kind = kind;
    	switch(kind) {
    	case 7:
    		// priority-ordered callbacks
    		state = new TreeMap();
    		extra = new TreeMap();
    		break;
    	default:
    	    state = new ConcurrentHashMap(/* initialCapacity= */ 16, /* loadFactor= */ 0.75f, /* concurrencyLevel= */ 10);
    	    extra = new ReferenceQueue<>();
    	}
    }
    
    /**
     * Rejects a primitive class the handler does not list as supported, except Void, which passes
     * here but is refused later by createPrimitive.
     */
    public CryptoHelper(KeyTypeHandler internalKeyManager, Class primitiveClass) {
    	this.kind = 3;
    	if (!internalKeyManager.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
    		throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", new Object[]{internalKeyManager.toString(), primitiveClass.getName()}));
    	}
    	this.state = internalKeyManager;
    	this.extra = primitiveClass;
    }
    
    public CryptoHelper(Object state, Object extras, int kind) {
    	this.kind = kind;
    	this.state = state;
    	this.extra = extras;
    }
    
    public CryptoHelper(ClickHandler host, UrlReportCallback emitter) {
    	this.kind = 0;
    	this.extra = host;
    	this.state = emitter;
    }
    
    public CryptoHelper (ListenerSource source) {
    	this.kind = 9;
    	this.state = source;
    	this.extra = new ArrayList(); 
    }
    
    /**
     * Calls the filter with the emitter as its only argument and converts a numeric result to an
     * int; any non-numeric result yields -1, which dispatchEvent treats like a rejection.
     */
    public static final int runFilter(ScopeBindings scope, ScriptFunction filter, ScriptValue emitter) {
        int i = -1;
        ScriptValue result = filter.call(scope, Collections.singletonList(emitter));
        if (result instanceof ScriptNumber) {
            i = Conversions.toInt(result.numberValue());
        }
        return i;
    }

    /**
     * Runs every filter in state in ascending priority, with a scope snapshot taken before each so
     * a rejecting result can roll it back. It then runs the filters in extra, whose results are
     * ignored and whose scope changes are always kept. Both loops share one EventValue wrapping
     * the event.
     */
    public void dispatchEvent(ScopeBindings scope, SortedPairList event) {
        EventValue value = new EventValue(event);
        for (Integer priority : (Set<Integer>) ((TreeMap) state).keySet()) {
            // The clone is taken per filter, so restoring it undoes only that filter's changes: if
            // priority 1 returns 0 and priority 5 returns -1, the scope keeps priority 1's edits
            // and drops priority 5's.
            ScriptScope saved = ((ScriptScope) event.scope).clone();
            int result = runFilter(scope, (ScriptFunction) ((TreeMap) state).get(priority), value);
            // A result of 2 or -1 discards the callback's scope changes.
            if (result != 2 && result != -1) {
                continue;
            }
            event.scope = saved;
        }
        for (Integer priority : (Set<Integer>) ((TreeMap) extra).keySet()) {
            runFilter(scope, (ScriptFunction) ((TreeMap) extra).get(priority), value);
        }
    }
    
    /**
     * The marker is a file named by the string in state, inside the crash store's root directory.
     */
    public File getMarkerFile() {
        return new File(((CrashFileStore)extra).rootDirectory(), (String)state);
    }
    
    /**
     * Returns false both when the file already exists and when creation throws; the IOException is
     * logged with the marker name and not rethrown.
     */
    public boolean createMarkerFile() {
        boolean created = false;
        try {
            created = this.getMarkerFile().createNewFile();
        }
        catch (IOException iOException) {
            Log.e((String)"FirebaseCrashlytics", (String)android.support.v4.media.c_2.a("Error creating marker: ").append((String)state).toString(), (Throwable)iOException);
        }
        return created;
    }
    
    /**
     * A new factory wrapper is built on every call; parseProto and createKeyProto both go through
     * it.
     */
    public KeyFactoryHelper newKeyFactory() {
        return new KeyFactoryHelper(((KeyTypeHandler) state).keyFactory(), 3);
    }
    
    /**
     * A parse failure becomes a GeneralSecurityException naming the key class, and rethrow lets
     * that checked exception escape although the method declares none.
     */
    public ProtoMessage parseProto(ByteData serializedKey) {
        try {
            try {
                ProtoMessage key = this.newKeyFactory().createKey(serializedKey);
                return key;
            }
            catch (ProtoParseException e) {
                String string = ((Class)((KeyTypeHandler)state).keyFactory().keyClass).getName();
                throw new GeneralSecurityException(new StringBuilder(string.length() + 41).append("Failures parsing proto of type ").append(string).toString(), e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    
    /**
     * Void is refused before the handler is touched; otherwise the key must pass validateKey
     * before getPrimitive builds the primitive for the class held in extra.
     */
    public Object createPrimitive(ProtoMessage key) {
        try {
            if (Void.class.equals((Class)extra)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((KeyTypeHandler) state).validateKey(key);
            return ((KeyTypeHandler) state).getPrimitive(key, (Class)extra);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a key-data message holding the handler's type URL, the serialized key bytes and its
     * key material type. Unlike parseProto, a parse failure is wrapped as "Unexpected proto" and
     * declared.
     */
    public KeyDataProto createKeyProto(ByteData serializedKey) throws GeneralSecurityException {
        try {
            ProtoMessage key = this.newKeyFactory().createKey(serializedKey);
            KeyDataBuilder builder = KeyDataProto.newBuilder();
            String typeUrl = ((KeyTypeHandler) state).getTypeUrl();
            // Each setter is preceded by the same check: if the builder's instance was already
            // built, it is copied first so the earlier message is not modified.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyDataProto.setTypeUrl((KeyDataProto)builder.instance, typeUrl);
            ByteData value = key.toByteData();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyDataProto.setValue((KeyDataProto)builder.instance, value);
            int materialType = ((KeyTypeHandler) state).getKeyMaterialType();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyDataProto.setKeyMaterialType((KeyDataProto)builder.instance, materialType);
            return (KeyDataProto)builder.build();
        }
        catch (ProtoParseException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

	@Override
	public void invoke(Object raw) {
		switch (this.kind) {
		case 4:
			AdEventSource source = (AdEventSource) (state);
			EventDetails details = (EventDetails) (extra);
			((AdEventListener) raw).handleEvent(source, details);
			break;
		default:
			AdEventListener listener = (AdEventListener) raw;
		}    
	}

	@Override
	public void onFailure(Throwable t) {
		switch (this.kind) {
		default:
			UrlReportCallback emitter = (UrlReportCallback) (state);    
		    try {
		        String message = String.valueOf(t.getMessage());
		        emitter.onError(message.length() != 0 ? "Internal error: ".concat(message) : new String("Internal error: "));
		    }
		    catch (RemoteException remoteException) {
		        AppLogger.logException((String)"", (Throwable)remoteException);
		    }			
		}	
	}
	
	@Override
	public void onSuccess(Object obj) {
		ArrayList<Uri> list = (ArrayList<Uri>)obj; 
	    UrlReportCallback emitter = (UrlReportCallback) (state);     
	    try {
	        emitter.onUrlsReported(list);
	        ClickHandler host = (ClickHandler) (extra); 
	        if (host.pingReportedUrls) {
	            for (Uri uri : list) {
	                if (!ClickHandler.isPingableUrl(uri)) continue;
	                Uri pingUri = ClickHandler.withQueryParam(uri, host.clickParam, "1");
	                host.urlPinger.ping(pingUri.toString());
	            }
	        }
	        return;
	    }
	    catch (RemoteException remoteException) {
	        AppLogger.logException((String)"", (Throwable)remoteException);
	        return;
	    }
	}

	/**
	 * Throws its argument unchanged; the cast to the type parameter is erased, so the compiler
	 * does not require callers to declare checked exceptions that pass through here.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
			throw (T) th;
	}

	@Override
	public Object apply(Object raw) {  	
		switch (this.kind) {
		default:
	       String string = (String) extra;
		   SQLiteDatabase database = (SQLiteDatabase)raw;
	       DatabaseUtil.execute(database, string);
	       return null;
		}	
	}
}
