/*
 * Two untyped fields hold values whose meaning depends on kind and on the constructor used. The
 * roles shown convert an HTTP body into an object through a JSON type converter, report a single
 * resolved click URL or an error to a callback, name a remote object through toString, build a
 * context-bound component, and run a pending callback.
 */
package app.clicks;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import app.core.AdEventListener;
import app.core.CallbackHost;
import app.core.CallbackPayload;
import app.core.Component;
import app.core.ComponentProvider;
import app.core.ContextComponent;
import app.core.DefaultComponentProvider;
import app.core.ListenerAction;
import app.core.NamedRemoteObject;
import app.core.PendingAction;
import app.core.ResultCallback;
import app.core.UrlReportCallback;

import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.ads.AppLogger;

import bytes.ByteSource;
import convert.ResponseConverter;
import http.ContentType;
import http.HttpBody;
import jsonmap.JsonDocumentException;
import jsonmap.JsonMapper;
import jsonmap.TypeConverter;
import jsonread.JsonTokenReader;

public final class ResponseParser implements ListenerAction, PendingAction, ResultCallback, ComponentProvider, ResponseConverter {
	
	public final int kind;
	public final Object first;
	public final Object second;

    public ResponseParser(ClickHandler host, UrlReportCallback emitter) {
    	this.kind = 0;
    	this.second = host;
    	this.first = emitter;
    }
    
    /**
     * Keeps the application context rather than the one passed in, together with a new default
     * provider that provide() wraps.
     */
    public ResponseParser(Context context) {
    	this.kind = 5;
    	DefaultComponentProvider provider = new DefaultComponentProvider();
    	this.first = context.getApplicationContext();
    	this.second = provider;
    }
    
    public ResponseParser(Object first, Object second, int kind) {
    	this.kind =kind;
    	this.first = first;
    	this.second = second;
    }
    
    /**
     * Fetches the remote object's name once, at construction; if the remote call fails the failure
     * is logged, first stays null, and toString then returns null.
     */
    public ResponseParser(NamedRemoteObject instance) {
    	kind = 1;
    	second = instance;
        String string2 = null;
        try {
            string2 = instance.getName();
        }
        catch (RemoteException remoteException) {
            AppLogger.logException((String)"", (Throwable)remoteException);
        }
        first = string2;
	}

	@Override
	public void invoke(Object raw) {
	    switch (this.kind) {
	    case 3: {
	    	AdEventListener listener = (AdEventListener) raw;
	    	return;
	    }
	    default: {
	    	AdEventListener listener = (AdEventListener) raw;
	    	return;
	    }
	    }    
	}

	@Override
	public Object convert(Object raw) {
	    HttpBody response = (HttpBody) raw;
		JsonMapper mapper = (JsonMapper) (first);
	    Reader in = response.reader;
	    if (in == null) {
	      ByteSource source = response.source();
	      ContentType contentType = response.contentType();
	      Charset charset = StandardCharsets.UTF_8;
	      if (contentType != null) {
	        try {
	          String charsetString = contentType.charsetName;
	          if (charsetString != null) {
	            charset = Charset.forName(charsetString);
	          }
	        } catch (IllegalArgumentException ignored) {
	          // Unsupported charset name: keep the default.
	        }
	      }
	      in = response.reader = new HttpBody.BodyReader(source, charset);
	    }
	    JsonTokenReader jr = new JsonTokenReader(in);
	    // Strict parsing: lenient mode is switched off before the converter reads.
	    jr.lenient = false;
	    
		    try {
		      // After one value is read, any token left other than the end fails the conversion,
		      // so trailing content such as a second JSON value is rejected. The body is closed in
		      // every case, including when reading or that check throws.
		      Object result = ((TypeConverter) second).read(jr);
		      // 10 marks the end of the document
		      if (jr.peekToken() != 10) {
		        throw new JsonDocumentException("JSON document was not fully consumed.");
		      }
		      return result;
		    } finally {
		      response.close();
	    }
	    
	}
	
	@Override
	public String toString() {
		switch (this.kind) {
		case 1:
			return (String) first;
		default:
		   return super.toString();
		}
	}	
    
	@Override
	public void onSuccess(Object url) {
	    Uri uri = (Uri) url;
	    ClickHandler host = (ClickHandler) second;
	    UrlReportCallback emitter = (UrlReportCallback) first;
	    try {	    	
	        host.reportCount.getAndIncrement();
	        emitter.onUrlsReported(Collections.singletonList(uri));
	        if (host.pingReportedUrl) {
	            Uri pingUri = ClickHandler.withQueryParam(uri, host.clickParam, "1");
	            host.urlPinger.ping(pingUri.toString());
	        }
	    }
	    catch (RemoteException remoteException) {
	        AppLogger.logException((String) "", (Throwable) remoteException);
	    }
	}
 
	@Override
	public void onFailure(Throwable t) {
		switch (this.kind) {
		default:
			UrlReportCallback emitter = (UrlReportCallback) first;    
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
	public Component provide() {
		return new ContextComponent((Context) (first), ((DefaultComponentProvider) second).provide());
	}

	@Override
	public void perform() {
	    CallbackHost host = (CallbackHost) first;
	    host.callback.onCallback((CallbackPayload) second);
	}

}
