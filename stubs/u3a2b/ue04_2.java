// Stand-in for the image library that app/home2/ImageLoader calls under hidden names (the entry point and its requests), handing on to Glide.
package u3a2b;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import u3471.u1700;

public class ue04_2 {

    private final RequestManager manager;

    private ue04_2(RequestManager manager) {
        this.manager = manager;
    }

    /** The loader bound to a context (an activity's loads stop with it). */
    public static ue04_2 Ἅ(Context context) {
        return new ue04_2(Glide.with(context));
    }

    /** Starts a request whose source is given next. */
    public Request ᢝ() {
        return new Request(manager.asDrawable());
    }

    /** Starts a request whose source is given next. */
    public Request 㪻() {
        return new Request(manager.asDrawable());
    }

    public Request load(String url) {
        return new Request(manager.load(url));
    }

    /** A request for an app resource. */
    public Request Ꮞ(int resourceId) {
        return new Request(manager.load(resourceId));
    }

    /** Cancels the view's load and frees its image. */
    public void 㣲(ImageView view) {
        manager.clear(view);
    }

    /** One image request: its source, its options and the view it goes into. */
    public static class Request {

        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request load(String url) {
            builder = builder.load(url);
            return this;
        }

        public Request Ꮞ(int resourceId) {
            builder = builder.load(resourceId);
            return this;
        }

        public Request ᜀ(u1700 options) {
            builder = builder.apply(options.toRequestOptions());
            return this;
        }

        /** Loads the image into the view. */
        public void ᴛ(ImageView view) {
            builder.into(view);
        }
    }
}
