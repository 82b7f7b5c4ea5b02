/*
 * Wraps Volley with one shared queue that has no cache. A request is queued as soon as it is
 * constructed, and its reply or error text goes to the callback with the caller's type. An
 * optional progress dialog shows until either answer arrives. image loads a picture through the
 * same queue.
 */
package com.BrideTo.Volly;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Sends one form POST (or GET) with Volley as soon as it is made, and hands the reply to the
 * VolleyInterface with the caller's type. A failed request hands on the error text.
 */
public class VolleyRequest {

    /**
     * An alias so callers write VolleyRequest.Method.POST using Volley's constants.
     */
    public interface Method extends Request.Method {
    }

    private static RequestQueue queue;

    /**
     * Created lazily once under a lock and started here, then shared by all requests and images.
     */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    public VolleyRequest(Activity activity, int method, String url, final Map<String, String> params, final int type, boolean showProgress, final VolleyInterface callback) {
        // ProgressDialog.show needs a live activity; without showProgress no dialog is made.
        final ProgressDialog progressDialog = showProgress ? ProgressDialog.show(activity, null, "Please wait...") : null;
        StringRequest request = new StringRequest(method, url, response -> {
            dismiss(progressDialog);
            // Volley delivers this on the main thread, so callbacks may touch views.
            callback.getVolleyRequestResponse(new VolleyRequestResponse(type, response));
        }, error -> {
            dismiss(progressDialog);
            // A null error message arrives as the text "null".
            callback.getVolleyRequestResponse(new VolleyRequestResponse(type, String.valueOf(error.getMessage())));
        }) {
            @Override
            protected Map<String, String> getParams() {
                // For POST, Volley form-encodes this map into the request body.
                return params;
            }
        };
        request.setShouldCache(false);
        queue(activity).add(request);
    }

    private static void dismiss(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loads the image at url into the view.
     */
    public static void image(Context context, String url, final ImageView imageView) {
        // Max width and height 0 mean no downscaling; the error listener is null, so a failed
        // image leaves the view as it was.
        queue(context).add(new ImageRequest(url, imageView::setImageBitmap, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null));
    }
}
