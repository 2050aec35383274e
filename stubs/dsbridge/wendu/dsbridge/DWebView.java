// Stand-in for DSBridge (wendu.dsbridge): only the members this app calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A WebView that lets its pages call the @JavascriptInterface methods of a Java object. addJavascriptObject
 * puts, through WebView's own addJavascriptInterface, an object named after the namespace into the page:
 * <pre>
 *   var r = window.native.call("token", JSON.stringify({}));           // synchronous method: its result
 *   window.native.call("changeTitle", JSON.stringify({title: "..."}), "onTitleChanged");
 * </pre>
 * The argument (JSON text) reaches the method as a JSONObject / JSONArray / String / number / boolean / null.
 * A method that also takes a CompletionHandler is asynchronous: whatever it completes with is passed to the
 * page function named by the third argument, e.g. onTitleChanged(value). Methods run on the main thread.
 */
public class DWebView extends WebView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(new Bridge(object), namespace);
    }

    public void removeJavascriptObject(String namespace) {
        removeJavascriptInterface(namespace);
    }

    private class Bridge {
        private final Object target;

        Bridge(Object target) {
            this.target = target;
        }

        @JavascriptInterface
        public String call(String methodName, String argJson) {
            return call(methodName, argJson, null);
        }

        @JavascriptInterface
        public String call(final String methodName, final String argJson, final String callback) {
            FutureTask<String> task = new FutureTask<>(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return invoke(methodName, argJson, callback);
                }
            });
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                mainHandler.post(task);
            }
            try {
                return task.get();
            } catch (Exception e) {
                return "";
            }
        }

        private String invoke(String methodName, String argJson, final String callback) throws Exception {
            Object arg = argJson == null || argJson.isEmpty() ? null : new JSONTokener(argJson).nextValue();
            if (arg == JSONObject.NULL) {
                arg = null;
            }
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(methodName) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                try {
                    if (params.length == 1) {
                        Object result = method.invoke(target, arg);
                        return result == null ? "" : String.valueOf(result);
                    }
                    if (params.length == 2 && params[1] == CompletionHandler.class) {
                        method.invoke(target, arg, new PageCallback(callback));
                        return "";
                    }
                } catch (InvocationTargetException e) {
                    // the method failed (e.g. a JSONException on a missing field): the page gets no value
                    return "";
                }
            }
            return "";
        }
    }

    /** Hands completed values to the page function named callback (if any). */
    private class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            String json = new JSONArray().put(JSONObject.wrap(retValue)).toString();
            callPage(json.substring(1, json.length() - 1));
        }

        @Override
        public void complete() {
            callPage("");
        }

        private void callPage(final String args) {
            if (callback == null || callback.isEmpty()) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(callback + "(" + args + ")", null);
                }
            });
        }
    }
}
