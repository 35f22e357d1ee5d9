/*
 * Folds Glide's two request-listener callbacks into onLoaded and onFailed, so implementers write
 * only those two methods.
 */
package imageload;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener that only hears whether the image loaded; Glide still sets the image.
 */
public interface ImageLoadCallback<T> extends RequestListener<T> {

    void onLoaded(T resource);

    void onFailed();

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onFailed();
        // Returning false tells Glide the event is not handled, so it still updates the target;
        // returning true would stop that.
        return false;
    }

    @Override
    default boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(resource);
        return false;
    }
}
